/*
 * Supplies unpooled heap buffers and, separately, builds chain-specific block headers, outpoints,
 * transactions, inputs and outputs by asking the ChainSelector which chain it names. Each chain
 * factory tests isNexa before isBch, so a selector for which both hold gets the Nexa type. One for
 * which neither holds throws IllegalArgumentException. Read methods consume fields from the
 * Serializer in stream order, so the stream must sit at the start of the object. Allocation and
 * recycling share no state: allocate hands out a fresh buffer and recycle ignores it.
 */
package bitcoin.codec;

import ixmetor.libbitcoincash.BchBlockHeader;
import ixmetor.libbitcoincash.BchTransaction;
import ixmetor.libbitcoincash.BchTxInput;
import ixmetor.libbitcoincash.BchTxOutpoint;
import ixmetor.libbitcoincash.NexaBlockHeader;
import ixmetor.libbitcoincash.NexaTransaction;
import ixmetor.libbitcoincash.NexaTxInput;
import ixmetor.libbitcoincash.NexaTxOutput;
import ixmetor.libbitcoincash.Script;
import ixmetor.libbitcoincash.Serializer;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import kotlinx.coroutines.internal.Symbol;

import app.headers.BchTxOutput;
import app.headers.BlockHeader;
import app.headers.ChainSelector;
import app.headers.Hash;
import app.headers.InputReader;
import app.headers.NexaTxOutpoint;
import app.headers.Spendable;
import app.headers.Transaction;
import app.headers.TxInput;
import app.headers.TxOutpoint;
import app.headers.TxOutput;

public final class DefaultByteBufferPool implements ByteBufferPool {
    public static final DefaultByteBufferPool INSTANCE = new DefaultByteBufferPool();

    @Override
    public void recycle(ByteBuffer instance) {
        // buffers are not pooled, so there is nothing to release
    }

    @Override
    public ByteBuffer allocate(int size) {
        // Each call returns a new zeroed heap buffer with position 0 and limit size; a negative
        // size makes ByteBuffer.allocate throw IllegalArgumentException.
        return ByteBuffer.allocate(size);
    }
    public static final Symbol resumeToken = new Symbol("RESUME_TOKEN");

    public static final BlockHeader readBlockHeader(ChainSelector cs, Serializer ser) {
        if (cs.isNexa()) {
            var bh = new NexaBlockHeader();
            bh.deserialize(ser);
            return bh;
        } else if (cs.isBch()) {
            var bh = new BchBlockHeader();
            bh.deserialize(ser);
            return bh;
        } else throw new IllegalArgumentException();
    }

    public static final TxOutpoint readIdemPacket(ChainSelector cs, Serializer ser) {
        if (cs.isNexa()) {
            // A Nexa outpoint is a hash alone; BCH reads the hash and then a 32-bit unsigned
            // index, in that stream order.
            return new NexaTxOutpoint(new Hash(ser));

        } else if (cs.isBch()) {
            Hash idemHash = new Hash(ser);
            // The index follows the hash in the stream, so swapping these two reads would misparse
            // the BCH outpoint.
            long index = ser.readUInt32();
            return new BchTxOutpoint(index, idemHash);
        } else {
            throw new IllegalArgumentException();
        }
    }

    public static final TxOutpoint createPacket(ChainSelector cs, Hash idemHash, long index) {
        if (!cs.isNexa()) {
            if (cs.isBch()) {
                return new BchTxOutpoint(index, idemHash);
            } else {
                throw new IllegalArgumentException();
            }
        } else {
            // Unlike readIdemPacket, the Nexa outpoint built here also takes index.
            return new NexaTxOutpoint(index, idemHash);
        }
    }

    public static final Transaction newTransaction(ChainSelector cs) {
        if (!cs.isNexa()) {
            if (cs.isBch()) {
                return new BchTransaction(cs);
            } else {
                throw new IllegalArgumentException();
            }
        } else {
            return new NexaTransaction(cs);
        }
    }

    public static final Transaction readTransaction(ChainSelector cs, Serializer ser) {
        if (cs.isNexa()) {
            // Nexa parsing happens entirely inside the transaction constructor, unlike the
            // field-by-field BCH path below.
            return new NexaTransaction(cs, ser);
        }
        if (cs.isBch()) {
            BchTransaction tx = new BchTransaction(cs);
            tx.version = ser.readInt32();
            // InputReader is handed the transaction being built, which at this point has only its
            // version set.
            tx.inputs = ser.readList(new InputReader(tx));
            long outputCount = ser.readCompactSize();
            // Checked before any output is read, so a count outside 0..Integer.MAX_VALUE fails
            // without consuming output bytes; a count of 0 leaves an empty list.
            if (outputCount < 0 || outputCount > Integer.MAX_VALUE) {
                throw new IllegalArgumentException();
            }
            ArrayList outputs = new ArrayList<>();

            for (long output = 0; output < outputCount; ++output) {
                // Each output reads its own fields from ser in turn, so the list keeps stream
                // order.
                outputs.add(new BchTxOutput(tx.chainSelector, ser));
            }
            tx.outputs = outputs;
            tx.lockTime = ser.readUInt32();
            // Called only after version, inputs, outputs and lockTime are all assigned, so
            // whatever it derives sees the complete transaction.
            tx.onDeserialized();
            return tx;
        } else {
            throw new IllegalArgumentException();
        }
    }

    public static final TxInput createInput(Spendable s) {
        ChainSelector chain;
        if ((chain = s.chainSelector).isNexa()) {
            NexaTxInput nexaInput = new NexaTxInput(chain);

            nexaInput.spendable = s;
            // The input gets its own new Script for the same chain rather than a shared one.
            nexaInput.script = new Script(chain);
            // maximum sequence value (0xFFFFFFFF)
            nexaInput.sequence = 4294967295L;
            return nexaInput;
        } else if (chain.isBch()) {
            BchTxInput bchInput = new BchTxInput(chain);

            bchInput.spendable = s;
            bchInput.script = new Script(chain);
            // Same maximum sequence as the Nexa branch.
            bchInput.sequence = 4294967295L;
            return bchInput;
        } else {
            throw new IllegalArgumentException();
        }
    }

    public static final TxOutput newOutput(ChainSelector cs) {
        if (!cs.isNexa()) {
            if (cs.isBch()) {
                return new BchTxOutput(cs);
            } else {
                throw new IllegalArgumentException();
            }
        } else {
            return new NexaTxOutput(cs);
        }
    }

    public static final TxOutput newScriptOutput(ChainSelector cs, long amt, Script script) {
        if (cs.isNexa()) {
            return new NexaTxOutput(cs, amt, script);
        } else if (cs.isBch()) {
            // The BCH output is built empty and then given the amount and script that the Nexa
            // constructor takes as arguments.
            var output = new BchTxOutput(cs);
            output.amount = amt;
            output.script = script;
            return output;
        } else {
            throw new IllegalArgumentException();
        }
    }
}
