/*
 * Nexa output: the shared amount-and-script form behind a type byte.
 */
package ixmetor.libbitcoincash;

import app.headers.ChainSelector;
import app.headers.TxOutput;

public final class NexaTxOutput extends TxOutput {
    public NexaTxOutput(ChainSelector chainSelector) {
        super(chainSelector);
    }

    public NexaTxOutput(ChainSelector chainSelector, long amount, Script script) {
        super(chainSelector);
        this.amount = amount;
        // Replaces the empty script that TxOutput's constructor set.
        this.script = script;
    }

    /**
     * Type 0, then the amount and the script.
     */
    @Override
    public final void write(SerialValue ser) {
        ser.putByte((byte) 0);
        // The type byte must come first; the amount and script then follow as TxOutput writes
        // them, the order NexaTransaction reads.
        super.write(ser);
    }
}
