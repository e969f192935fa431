/*
 * Base for each chain's outputs, holding an amount and its locking script; NexaTxOutput adds a
 * leading type byte.
 */
package app.headers;

import ixmetor.libbitcoincash.Script;
import ixmetor.libbitcoincash.SerialValue;

/**
 * A transaction's output: an amount and the script that locks it.
 */
public abstract class TxOutput {
    public final ChainSelector chainSelector;
    public long amount;
    public Script script;

    protected TxOutput(ChainSelector chainSelector) {
        this.chainSelector = chainSelector;
        this.script = new Script(chainSelector);
    }

    /**
     * Writes the amount, then the script.
     */
    public void write(SerialValue ser) {
        // The amount as eight little-endian bytes, then the script's compact length and its bytes.
        ser.putLong(amount).putVarBytes(script.data);
    }
}
