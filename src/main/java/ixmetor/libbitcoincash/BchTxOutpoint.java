/*
 * Names a BCH output by transaction id and output index, which write emits as 36 bytes: the 32
 * txid bytes, then the index as uint32.
 */
package ixmetor.libbitcoincash;

import app.headers.Hash;
import app.headers.TxOutpoint;

/**
 * A BCH outpoint: the id of the transaction and the index of its output.
 */
public final class BchTxOutpoint extends TxOutpoint {
    public final long index;
    public final Hash txid;

    public BchTxOutpoint(long index, Hash txid) {
        this.index = index;
        this.txid = txid;
    }

    @Override
    public final void write(SerialValue ser) {
        ser.putHash(txid).putUInt32(index);
    }
}
