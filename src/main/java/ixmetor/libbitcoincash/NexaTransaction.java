/*
 * Nexa transaction, created empty or read from bytes; its version is a single byte on the wire.
 */
package ixmetor.libbitcoincash;

import app.headers.ChainSelector;
import app.headers.InputReader;
import app.headers.Transaction;

public final class NexaTransaction extends Transaction {
    public NexaTransaction(ChainSelector chainSelector) {
        super(chainSelector);
    }

    /**
     * Reads the Nexa wire form: uint8 version, inputs, outputs (each type 0, amount and script), lockTime.
     */
    public NexaTransaction(ChainSelector chainSelector, Serializer ser) {
        super(chainSelector);
        version = ser.readUInt8();
        // Each input takes its chain from this transaction.
        inputs = ser.readList(new InputReader(this));
        outputs = ser.readList(s -> {
            // The output type byte is read and dropped; NexaTxOutput.write always writes 0 there.
            ser.readUInt8();
            return new NexaTxOutput(chainSelector, ser.readInt64(), new Script(chainSelector, ser.readVarBytes()));
        });
        lockTime = ser.readUInt32();
        // Sets id by serializing again the fields just read.
        onDeserialized();
    }

    @Override
    protected final void writeVersion(SerialValue ser) {
        ser.putByte((byte) version);
    }
}
