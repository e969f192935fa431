/*
 * A BCH transaction output, created empty or read from the bytes at a Serializer's position.
 */
package app.headers;

import ixmetor.libbitcoincash.Script;
import ixmetor.libbitcoincash.Serializer;

public final class BchTxOutput extends TxOutput {
    public BchTxOutput(ChainSelector chainSelector) {
        super(chainSelector);
    }

    public BchTxOutput(ChainSelector chainSelector, Serializer ser) {
        super(chainSelector);
        // Amount comes first, then the length-prefixed script, which is the order TxOutput.write
        // emits them.
        amount = ser.readInt64();
        script = new Script(chainSelector, ser.readVarBytes());
    }
}
