/*
 * Base for each chain's inputs, holding what they spend, the script and the sequence; each chain's
 * write sets the byte layout.
 */
package app.headers;

import ixmetor.libbitcoincash.Script;
import ixmetor.libbitcoincash.SerialValue;

/**
 * A transaction's input: what it spends, its script and its sequence.
 */
public abstract class TxInput {
    public final ChainSelector chainSelector;
    public Spendable spendable;
    public Script script;
    public long sequence;

    protected TxInput(ChainSelector chainSelector) {
        this.chainSelector = chainSelector;
        // An empty script by default, so write never finds it null; spendable stays null until
        // set, yet both subclasses' write read it.
        this.script = new Script(chainSelector);
    }

    /**
     * Writes the input's wire form.
     */
    public abstract void write(SerialValue ser);
}
