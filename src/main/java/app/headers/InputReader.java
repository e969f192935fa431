/*
 * Turns the bytes of one input into a TxInput whose chain follows the transaction it was made for;
 * NexaTransaction passes it to Serializer.readList, which applies it once per input.
 */
package app.headers;

import bitcoin.codec.DefaultByteBufferPool;
import ixmetor.libbitcoincash.Script;
import ixmetor.libbitcoincash.Serializer;

/**
 * Reads one input of tx's chain from the Serializer it is applied to: for Nexa a type byte and the
 * outpoint hash, for BCH the txid and index; then the script and the sequence, and for Nexa the amount.
 */
public final class InputReader extends c6.n_2 implements b6.l_2 {
    public final Transaction tx;

    public InputReader(Transaction tx) {
        super(1);
        this.tx = tx;
    }

    @Override
    public final Object i(Object p1) {
        Serializer ser = (Serializer) p1;
        ChainSelector chain = tx.chainSelector;
        // The Nexa type byte is read and dropped; NexaTxInput.write always writes 0 in its place.
        if (chain.isNexa()) ser.readUInt8();
        TxOutpoint outpoint = DefaultByteBufferPool.readIdemPacket(chain, ser);
        Script script = new Script(chain, ser.readVarBytes());
        long sequence = ser.readUInt32();
        // Script and sequence are held in locals because they come before the Nexa amount on the
        // wire, and the amount must be read before the Spendable is built. BCH inputs carry no
        // amount, so theirs is 0.
        TxInput input = DefaultByteBufferPool.createInput(new Spendable(chain, outpoint, chain.isNexa() ? ser.readInt64() : 0));
        input.script = script;
        input.sequence = sequence;
        return input;
    }
}
