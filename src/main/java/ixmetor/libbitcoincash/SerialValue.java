/*
 * Builds bytes for hashing and sending: each put appends to an in-memory stream and returns this
 * so calls chain, and toByteArray snapshots what has been written. Transactions write into it
 * through writeTransaction, and Companion builds count-prefixed lists by appending each item's own
 * value. format is only carried along; nothing here reads it.
 */
package ixmetor.libbitcoincash;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.headers.Hash;
import app.headers.Transaction;
import core.Format;

/**
 * Bytes being written, little-endian, in the order of the put calls; each put returns this value.
 */
public final class SerialValue {
    public static final Companion Companion = new Companion();
    public final Format format;
    private final ByteArrayOutputStream data = new ByteArrayOutputStream();

    public SerialValue(Format format) {
        this.format = format;
    }

    public SerialValue(byte[] bytes, Format format) {
        this(format);
        data.writeBytes(bytes);
    }

    public final SerialValue putByte(byte value) {
        // write(int) keeps only the low eight bits.
        data.write(value);
        return this;
    }

    public final SerialValue putUInt32(long value) {
        return putLittleEndian(value, 4);
    }

    public final SerialValue putLong(long value) {
        return putLittleEndian(value, 8);
    }

    private SerialValue putLittleEndian(long value, int size) {
        for (int offset = 0; offset < size; offset++) {
            // Example: putUInt32(258) writes 02 01 00 00, each write keeping the low byte of the
            // shifted value.
            data.write((int) (value >>> (8 * offset)));
        }
        return this;
    }

    /**
     * The compact size that Serializer.readCompactSize reads.
     */
    public final SerialValue putCompactSize(long size) {
        // Example: 252 is fc; 253 is fd fd 00; 70000 is fe 70 11 01 00.
        if (size < 0xfd) return putByte((byte) size);
        if (size <= 0xffff) return putByte((byte) 0xfd).putLittleEndian(size, 2);
        if (size <= 0xffffffffL) return putByte((byte) 0xfe).putLittleEndian(size, 4);
        return putByte((byte) 0xff).putLittleEndian(size, 8);
    }

    public final SerialValue putHash(Hash hash) {
        // Writes the 32 bytes as stored, with no length prefix and no reversal.
        data.writeBytes(hash.hash);
        return this;
    }

    /**
     * A compact size length, then the bytes.
     */
    public final SerialValue putVarBytes(byte[] bytes) {
        putCompactSize(bytes.length);
        data.writeBytes(bytes);
        return this;
    }

    public final SerialValue putString(String value) {
        // Encodes as UTF-8, so the prefix counts bytes, not characters.
        return putVarBytes(value.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The transaction's wire form.
     */
    public final SerialValue writeTransaction(Transaction tx) {
        tx.write(this);
        return this;
    }

    public final SerialValue append(SerialValue other) {
        // Copies other's bytes now; later puts on other do not reach this value.
        data.writeBytes(other.toByteArray());
        return this;
    }

    public final byte[] toByteArray() {
        return data.toByteArray();
    }

    public static final class Companion {
        /**
         * The compact size count of list, then each item as mapper writes it.
         */
        public final SerialValue writeList(List<?> list, b6.l_2 mapper, Format format) {
            SerialValue ser = ofListSize(list.size(), format);
            for (Object item : list) {
                // The mapper must give a SerialValue for each item, or the cast fails.
                ser.append((SerialValue) mapper.i(item));
            }
            return ser;
        }

        public final SerialValue ofListSize(int size, Format format) {
            // A fresh value holding only the count, so writeList's items follow it.
            return new SerialValue(format).putCompactSize(size);
        }
    }
}
