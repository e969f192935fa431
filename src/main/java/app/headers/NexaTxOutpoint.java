/*
 * Names a Nexa output by one hash, either given or derived from a transaction's idem and the
 * output index; write emits just those 32 bytes.
 */
package app.headers;

import core.Format;
import ixmetor.libbitcoincash.SerialValue;

/**
 * A Nexa outpoint: one hash that names the output.
 */
public final class NexaTxOutpoint extends TxOutpoint {
    public final Hash hash;

    public NexaTxOutpoint(Hash hash) {
        this.hash = hash;
    }

    /**
     * The outpoint of output index of the transaction whose idem is idem: the double SHA-256 of the
     * idem's 32 bytes followed by the index as uint32 little-endian.
     */
    public NexaTxOutpoint(long index, Hash idem) {
        // Example: for index 1, the hashed input is the 32 idem bytes followed by 01 00 00 00, 36
        // bytes in all.
        this(Hash.hash256(new SerialValue(Format.UNKNOWN).putHash(idem).putUInt32(index).toByteArray()));
    }

    @Override
    public final void write(SerialValue ser) {
        ser.putHash(hash);
    }
}
