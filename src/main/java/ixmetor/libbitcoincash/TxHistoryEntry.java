/*
 * Holds one transaction with its confirmation data, balance, memo, and input, output and child
 * lists, and writes it as a byte stream through serialize. The constructor leaves the entry
 * unconfirmed at height -1 with the current time and a zero balance, and the setters fill in block
 * details later. serialize writes a fixed field order that any reader must follow exactly.
 */
package ixmetor.libbitcoincash;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.ArrayList;

import app.headers.ChainSelector;
import core.ChildEntry;
import core.Encodable;
import core.Format;
import app.headers.Hash;
import app.headers.Transaction;

public final class TxHistoryEntry implements Encodable {
    public final ChainSelector chainSelector;
    public Transaction tx;
    public Hash blockHash;
    public long height; // block height of transaction, -1 while unconfirmed
    public long timestamp;
    public long blockTime; // block time
    public long txIndex;
    public String description;
    public BigDecimal amount;
    public BigDecimal balance;
    public BigDecimal fee;
    public String memo;
    public final ArrayList outputs;
    public final ArrayList inputs;
    public final ArrayList<ChildEntry> children;

    public TxHistoryEntry(ChainSelector chainSelector, Transaction tx) {
        this.chainSelector = chainSelector;
        this.tx = tx;
        height = -1;
        balance = BigDecimal.ZERO;
        memo = "";
        description = "";
        // Epoch milliseconds from the system clock; setTimestamp can replace it.
        timestamp = Instant.now().toEpochMilli();
        inputs = new ArrayList<>();
        children = new ArrayList<>();
        outputs = new ArrayList<>();
    }

    public final long getHeight() {
        return height;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final ArrayList getOutputs() {
        return outputs;
    }

    public final ArrayList getInputs() {
        return inputs;
    }

    public final ArrayList<ChildEntry> getChildren() {
        return children;
    }

    public final Transaction getTx() {
        return tx;
    }

    public final void setBlockHash(Hash blockHash) {
        this.blockHash = blockHash;
    }

    public final void setHeight(long height) {
        this.height = height;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setBlockTime(long blockTime) {
        this.blockTime = blockTime;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setTxIndex(long txIndex) {
        this.txIndex = txIndex;
    }

    @Override
    public final SerialValue serialize(Format format) {
        // Fixed order: a leading byte 1, then timestamp, height, block hash, balance, memo,
        // txIndex, blockTime, description, amount and fee. A null block hash becomes new Hash(0)
        // and a null amount or fee an empty string, so unconfirmed entries still serialize.
        SerialValue ser = new SerialValue(format)
                .putByte((byte) 1)
                .putLong(timestamp)
                .putLong(height)
                .putHash(blockHash == null ? new Hash(0) : blockHash)
                .putString(balance.toString())
                .putString(memo)
                .putLong(txIndex)
                .putLong(blockTime)
                .putString(description)
                .putString(amount == null ? "" : amount.toString())
                .putString(fee == null ? "" : fee.toString());
        // The transaction follows the scalar fields, then inputs and outputs, each element written
        // as four little-endian bytes by the two mapper singletons.
        ser.writeTransaction(tx);
        ser.append(SerialValue.Companion.writeList(inputs, Uint32LeMapper.INSTANCE, format));
        ser.append(SerialValue.Companion.writeList(outputs, Uint32LeMapperB.INSTANCE, format));
        // A count prefix comes before the child encodings; two children give the count 2, then
        // both encodings in list order.
        SerialValue childList = SerialValue.Companion.ofListSize(children.size(), format);
        for (ChildEntry child : children) {
            childList.append(child.serialize(format));
        }
        ser.append(childList);

        return ser;
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder();
        // Height -1 prints as unconfirmed, with no height or block hash.
        if (height == -1L) s.append("unconfirmed");
        else s.append("height: " + height + " block hash: " + (blockHash == null ? "" : blockHash));
        s.append(" date: " + timestamp);
        s.append(" tx: " + tx);
        return s.toString();
    }
}
