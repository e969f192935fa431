/*
 * Base for each chain's transactions, which share one wire layout and differ only in how the
 * version is written. write emits the fields in order, and onDeserialized hashes that output into
 * id. id reflects the fields only as of its last call, so after changing version, inputs, outputs
 * or lockTime, onDeserialized must run again before id is used.
 */
package app.headers;

import java.util.ArrayList;
import java.util.List;

import core.Format;
import ixmetor.libbitcoincash.SerialValue;

/**
 * A transaction of one chain. Its id is derived from its fields by onDeserialized.
 */
public abstract class Transaction {
    public final ChainSelector chainSelector;
    public int version;
    public List<TxInput> inputs = new ArrayList<>();
    public List<TxOutput> outputs = new ArrayList<>();
    public long lockTime;
    public Hash id;

    protected Transaction(ChainSelector chainSelector) {
        this.chainSelector = chainSelector;
    }

    /**
     * Writes the version as the chain does.
     */
    protected abstract void writeVersion(SerialValue ser);

    /**
     * The wire form: version, the inputs and the outputs each after their compact size count, then lockTime.
     */
    public final void write(SerialValue ser) {
        writeVersion(ser);
        // Counts are compact sizes: 253 or more inputs take three bytes, fd and a two-byte count.
        ser.putCompactSize(inputs.size());
        for (TxInput input : inputs) input.write(ser);
        ser.putCompactSize(outputs.size());
        for (TxOutput output : outputs) output.write(ser);
        ser.putUInt32(lockTime);
    }

    /**
     * Refreshes what the transaction derives from its fields: its id, the double SHA-256 of its wire form.
     */
    public final void onDeserialized() {
        // The id covers the whole wire form, scripts included, and for Nexa inputs the amounts as
        // well.
        id = Hash.hash256(new SerialValue(Format.UNKNOWN).writeTransaction(this).toByteArray());
    }

    @Override
    public String toString() {
        // Prints "null" until onDeserialized has set id.
        return String.valueOf(id);
    }
}
