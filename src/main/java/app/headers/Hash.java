/*
 * Wraps a byte array so that hashes compare and hash by content, which makes them usable as map
 * keys and as ids in lookups; toString gives lower-case hex.
 */
package app.headers;

import ixmetor.libbitcoincash.Serializer;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HexFormat;

/**
 * A 32-byte hash, such as the id of a block or a transaction.
 */
public final class Hash {
    /**
     * The array passed in is kept, not copied, so changing it later changes this hash.
     */
    public final byte[] hash;

    public Hash(byte[] hash) {
        this.hash = hash;
    }

    public Hash(Serializer ser) {
        // Consumes exactly 32 bytes from the serializer's current position.
        this(ser.readBytes(32));
    }

    /**
     * The hash whose first byte is value and whose other bytes are zero: Hash(0) is the all-zero hash.
     */
    public Hash(int value) {
        this(new byte[32]);
        // Example: Hash(1) is 0x01 followed by 31 zero bytes; a value above 255 keeps only its low
        // byte.
        hash[0] = (byte) value;
    }

    /**
     * The double SHA-256 of data.
     */
    public static Hash hash256(byte[] data) {
        try {
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            // The second pass hashes the raw 32-byte first digest; digest resets the instance, so
            // one serves both passes.
            return new Hash(sha256.digest(sha256.digest(data)));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this only turns the checked exception
            // into an unchecked one.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Hash && Arrays.equals(hash, ((Hash) other).hash);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(hash);
    }

    @Override
    public final String toString() {
        return HexFormat.of().formatHex(hash);
    }
}
