/*
 * BCH input in wire form; its outpoint writes the txid and index itself.
 */
package ixmetor.libbitcoincash;

import app.headers.ChainSelector;
import app.headers.TxInput;

public final class BchTxInput extends TxInput {
    public BchTxInput(ChainSelector chainSelector) {
        super(chainSelector);
    }

    /**
     * The outpoint's txid and index, the script, then the sequence.
     */
    @Override
    public final void write(SerialValue ser) {
        // spendable must be set before writing; its amount has no place in the BCH layout.
        spendable.outpoint.write(ser);
        ser.putVarBytes(script.data).putUInt32(sequence);
    }
}
