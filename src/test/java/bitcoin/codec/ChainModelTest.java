/*
 * Checks the BCH and NEXA wire codecs reached through DefaultByteBufferPool. Block headers,
 * outpoints and transactions are read from hex and their fields compared, and transactions are
 * written back byte for byte. The hex fixtures are built from field-sized pieces, so each field's
 * place in the stream is visible. ser turns hex into a Serializer for reading and wire turns a
 * transaction back into hex, which closes the round trip. The tests also cover compact-size
 * widths, byte buffer copying, and the errors for an oversized count and for truncated input.
 */
package bitcoin.codec;

import static org.junit.Assert.*;

import app.headers.*;
import core.Format;
import ixmetor.libbitcoincash.*;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HexFormat;

import org.junit.Test;

public class ChainModelTest {
    /**
     * An 80-byte BCH header with every field little-endian: version 1, a zero previous hash, a
     * merkle root, time 29ab5f49 = 1231006505, bits ffff001d = 0x1d00ffff and nonce 1dac2b7c =
     * 2083236893.
     */
    static final String GENESIS = "0100000000000000000000000000000000000000000000000000000000000000000000003ba3edfd7a7b12b27ac72c3e67768f617fc81bc3888a51323a9fb8aa4b1e5e4a29ab5f49ffff001d1dac2b7c";
    /**
     * Has two inputs and two outputs. The second input spends index 3 with an empty script and
     * sequence 0xfffffffe. The outputs pay e803 = 1000 and d007 = 2000, the second to script 5253,
     * and the lock time 10000000 is 16.
     */
    public static final String BCH_TX = "02000000" + "02" + "11".repeat(32) + "00000000" + "0151" + "ffffffff" + "22".repeat(32) + "03000000" + "00" + "feffffff"
            + "02" + "e803000000000000" + "0151" + "d007000000000000" + "025253" + "10000000";
    /**
     * Each NEXA input carries its outpoint as a single 32-byte hash with no index, and it ends
     * with the amount it spends; the second input's d007 is the 2000 that readsNexaTransaction
     * reads back.
     */
    static final String NEXA_TX = "00" + "02" + "00" + "11".repeat(32) + "0151" + "ffffffff" + "e803000000000000" + "00" + "22".repeat(32) + "00" + "feffffff" + "d007000000000000"
            + "02" + "00" + "e803000000000000" + "0151" + "00" + "d007000000000000" + "025253" + "10000000";

    public static Serializer ser(String hex) {
        return new Serializer(HexFormat.of().parseHex(hex));
    }

    static String wire(Transaction tx) {
        // The round-trip checks compare this against the source hex, so writing must reproduce the
        // wire bytes exactly.
        return HexFormat.of().formatHex(new SerialValue(Format.UNKNOWN).writeTransaction(tx).toByteArray());
    }

    @Test
    public void poolAllocatesAndCopyBytesKeepsPositions() {
        ByteBuffer heap = DefaultByteBufferPool.INSTANCE.allocate(4).put(new byte[]{1, 2, 3, 4});
        ByteBuffer direct = ByteBuffer.allocateDirect(6);
        // Arguments are source, target, source index, length and target index. This copies heap
        // bytes 2, 3, 4 into direct at index 2, giving 0, 0, 2, 3, 4, 0.
        ByteBuffers.copyBytes(heap, direct, 1, 3, 2);
        ByteBuffer slice = ByteBuffer.wrap(new byte[5]).position(2).slice();
        // Indexes count from the slice's own start, which is array index 2. Copying direct's 2, 3,
        // 4 to slice index 0 therefore fills array indexes 2 to 4.
        ByteBuffers.copyBytes(direct, slice, 2, 3, 0);
        ByteBuffer back = DefaultByteBufferPool.INSTANCE.allocate(3);
        // Two bytes from slice index 1, which are 3 and 4, go to back starting at index 1, giving
        // 0, 3, 4.
        ByteBuffers.copyBytes(slice, back, 1, 2, 1);
        assertArrayEquals(new byte[]{0, 0, 2, 3, 4}, slice.array());
        assertArrayEquals(new byte[]{0, 3, 4}, back.array());
        // Copying reads and writes by absolute index, so the position of each buffer stays where
        // it was.
        assertEquals(4, heap.position());
        assertEquals(0, direct.position());
        DefaultByteBufferPool.INSTANCE.recycle(heap);
    }

    @Test
    public void readsBchHeaderAndItsHash() {
        BchBlockHeader header = (BchBlockHeader) DefaultByteBufferPool.readBlockHeader(ChainSelector.BCH, ser(GENESIS));
        assertEquals("6fe28c0ab6f1b372c1a6a246ae63f74f931e8365e15a089c68d6190000000000", header.id.toString());
        assertEquals(1, header.version);
        assertEquals(new Hash(0), header.hashPrevBlock);
        assertEquals(1231006505L, header.time);
        assertEquals(0x1d00ffffL, header.diffBits);
        assertEquals(2083236893L, header.nonce);
        // hashData keeps exactly the 80 bytes that were read, so it formats back to the input hex.
        assertEquals(GENESIS, HexFormat.of().formatHex(header.hashData));
    }

    @Test
    public void readsNexaHeader() {
        // The fields go in NEXA header order; the asserts below show that hash 4 lands in
        // hashTxFilter, hash 5 in chainWork and the last of the three var-byte fields in nonce.
        // The value 70000 needs the 5-byte compact form and 253 needs the 3-byte form.
        byte[] bytes = new SerialValue(Format.UNKNOWN).putHash(new Hash(1)).putUInt32(0x1d00ffffL).putHash(new Hash(2)).putHash(new Hash(3)).putHash(new Hash(4))
                .putUInt32(1700000000L).putCompactSize(70000).putHash(new Hash(5)).putLong(900).putCompactSize(3).putCompactSize(253)
                .putVarBytes(new byte[]{6}).putVarBytes(new byte[]{7, 7}).putVarBytes(new byte[]{8, 8, 8}).toByteArray();
        NexaBlockHeader header = (NexaBlockHeader) DefaultByteBufferPool.readBlockHeader(ChainSelector.NEXA, new Serializer(bytes));
        // The id is the hash of every serialized byte, nonce included.
        assertEquals(Hash.hash256(bytes), header.id);
        assertEquals(new Hash(4), header.hashTxFilter);
        assertEquals(new Hash(5), header.chainWork);
        assertEquals(1700000000L, header.time);
        assertEquals(70000, header.height);
        assertEquals(900, header.size);
        assertEquals(3, header.txCount);
        assertEquals(253, header.feePoolAmt);
        assertArrayEquals(new byte[]{8, 8, 8}, header.nonce);
    }

    @Test
    public void readsAndMakesOutpoints() {
        // A BCH outpoint is a 32-byte txid followed by a 4-byte little-endian index, so 05000000
        // reads as 5.
        BchTxOutpoint bch = (BchTxOutpoint) DefaultByteBufferPool.readIdemPacket(ChainSelector.BCH, ser("33".repeat(32) + "05000000"));
        assertEquals(5, bch.index);
        assertEquals("33".repeat(32), bch.txid.toString());
        // A NEXA outpoint is only a 32-byte hash; new Hash(3) equals 03 followed by 31 zero bytes.
        assertEquals(new Hash(3), ((NexaTxOutpoint) DefaultByteBufferPool.readIdemPacket(ChainSelector.NEXA, ser("03" + "00".repeat(31)))).hash);
        assertEquals(7, ((BchTxOutpoint) DefaultByteBufferPool.createPacket(ChainSelector.BCH, new Hash(3), 7)).index);
        // For NEXA the index is not stored. The outpoint hash is the hash of the txid bytes
        // followed by the index as 4 little-endian bytes, which is 07000000 for 7.
        NexaTxOutpoint nexa = (NexaTxOutpoint) DefaultByteBufferPool.createPacket(ChainSelector.NEXA, new Hash(3), 7);
        assertEquals(Hash.hash256(HexFormat.of().parseHex("03" + "00".repeat(31) + "07000000")), nexa.hash);
    }

    @Test
    public void readsBchTransaction() {
        BchTransaction tx = (BchTransaction) DefaultByteBufferPool.readTransaction(ChainSelector.BCH, ser(BCH_TX));
        assertEquals(2, tx.version);
        assertEquals(3, ((BchTxOutpoint) tx.inputs.get(1).spendable.outpoint).index);
        assertEquals(0xfffffffeL, tx.inputs.get(1).sequence);
        assertEquals(2000, tx.outputs.get(1).amount);
        assertArrayEquals(new byte[]{0x52, 0x53}, tx.outputs.get(1).script.data);
        assertEquals(16, tx.lockTime);
        assertEquals(BCH_TX, wire(tx));
        // A BCH transaction prints as the hex of the hash of its serialized bytes.
        assertEquals(Hash.hash256(HexFormat.of().parseHex(BCH_TX)).toString(), tx.toString());
    }

    @Test
    public void readsNexaTransaction() {
        NexaTransaction tx = (NexaTransaction) DefaultByteBufferPool.readTransaction(ChainSelector.NEXA, ser(NEXA_TX));
        assertEquals(2, tx.inputs.size());
        assertEquals(2000, tx.inputs.get(1).spendable.amount);
        assertEquals(new Hash(0x22).hash[0], ((NexaTxOutpoint) tx.inputs.get(1).spendable.outpoint).hash.hash[0]);
        assertEquals(1000, tx.outputs.get(0).amount);
        assertEquals(NEXA_TX, wire(tx));
        assertEquals(Hash.hash256(HexFormat.of().parseHex(NEXA_TX)), tx.id);
    }

    @Test
    public void makesTransactionsInputsAndOutputs() {
        assertTrue(DefaultByteBufferPool.newTransaction(ChainSelector.BCH) instanceof BchTransaction);
        assertTrue(DefaultByteBufferPool.newTransaction(ChainSelector.NEXA).inputs.isEmpty());
        for (ChainSelector chain : ChainSelector.values()) {
            // For each chain, createPacket's outpoint goes into a Spendable worth 5. createInput
            // must return that chain's input class, keep the same Spendable, start with an empty
            // script and use sequence 0xffffffff.
            Spendable spendable = new Spendable(chain, DefaultByteBufferPool.createPacket(chain, new Hash(1), 0), 5);
            TxInput input = DefaultByteBufferPool.createInput(spendable);
            assertEquals(chain.isNexa() ? NexaTxInput.class : BchTxInput.class, input.getClass());
            assertSame(spendable, input.spendable);
            assertEquals(0, input.script.data.length);
            assertEquals(0xffffffffL, input.sequence);
            assertEquals(chain.isNexa() ? NexaTxOutput.class : BchTxOutput.class, DefaultByteBufferPool.newOutput(chain).getClass());
            Script script = new Script(chain, new byte[]{0x51});
            TxOutput output = DefaultByteBufferPool.newScriptOutput(chain, 42, script);
            assertEquals(42, output.amount);
            assertSame(script, output.script);
        }
    }

    @Test
    public void compactSizesOfEachWidth() {
        // Each value sits at a width boundary. Up to 0xfc fits in one byte, 0xfd through 0xffff
        // take a marker plus 2 bytes, and larger values take 4 bytes up to 0xffffffff and 8 bytes
        // beyond that.
        long[] sizes = {0xfc, 0xfd, 0xffff, 0x10000, 0xffffffffL, 0x100000000L};
        int[] lengths = {1, 3, 3, 5, 5, 9};
        for (int i = 0; i < sizes.length; i++) {
            byte[] bytes = new SerialValue(Format.UNKNOWN).putCompactSize(sizes[i]).toByteArray();
            assertEquals(lengths[i], bytes.length);
            assertEquals(sizes[i], new Serializer(bytes).readCompactSize());
        }
    }

    @Test
    public void refusesTooManyOutputsAndShortInput() {
        // The bytes are version 2, zero inputs, then an output count of fe ffffffff, the 5-byte
        // form of 0xffffffff. No bytes follow, so the IllegalArgumentException shows the count is
        // refused before any output is read.
        assertThrows(IllegalArgumentException.class, () -> DefaultByteBufferPool.readTransaction(ChainSelector.BCH, ser("02000000" + "00" + "feffffffff")));
        // 150 hex digits are 75 bytes, so reading runs out inside the difficulty bits, which
        // occupy bytes 72 to 75.
        assertThrows(BufferUnderflowException.class, () -> DefaultByteBufferPool.readBlockHeader(ChainSelector.BCH, ser(GENESIS.substring(0, 150))));
        // 100 hex digits are 50 bytes, so the input ends inside the second input's outpoint hash.
        assertThrows(BufferUnderflowException.class, () -> DefaultByteBufferPool.readTransaction(ChainSelector.NEXA, ser(NEXA_TX.substring(0, 100))));
    }
}
