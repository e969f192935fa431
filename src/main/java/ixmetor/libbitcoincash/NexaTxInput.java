/*
 * Nexa input, written with the amount it spends, which the BCH form omits.
 */
package ixmetor.libbitcoincash;

import app.headers.ChainSelector;
import app.headers.TxInput;

public final class NexaTxInput extends TxInput {
    public NexaTxInput(ChainSelector chainSelector) {
        super(chainSelector);
    }

    /**
     * Type 0, the outpoint hash, the script, the sequence, then the amount spent.
     */
    @Override
    public final void write(SerialValue ser) {
        ser.putByte((byte) 0);
        spendable.outpoint.write(ser);
        // spendable must be set: its outpoint wrote the 32-byte hash, and its amount goes last as
        // eight bytes.
        ser.putVarBytes(script.data).putUInt32(sequence).putLong(spendable.amount);
    }
}
