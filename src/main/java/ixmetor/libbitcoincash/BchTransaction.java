/*
 * BCH transaction whose version goes on the wire as four little-endian bytes; Transaction.write
 * writes everything else.
 */
package ixmetor.libbitcoincash;

import app.headers.ChainSelector;
import app.headers.Transaction;

public final class BchTransaction extends Transaction {
    public BchTransaction(ChainSelector chainSelector) {
        super(chainSelector);
    }

    @Override
    protected final void writeVersion(SerialValue ser) {
        ser.putUInt32(version);
    }
}
