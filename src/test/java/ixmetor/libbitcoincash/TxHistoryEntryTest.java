/*
 * Checks the byte layout of TxHistoryEntry.serialize for a confirmed entry and an unconfirmed one,
 * and its toString for both. The entries use the BCH transaction from ChainModelTest, and entry()
 * fills in the parts that both cases share.
 */
package ixmetor.libbitcoincash;

import static org.junit.Assert.*;

import app.headers.ChainSelector;
import app.headers.Hash;
import bitcoin.codec.ChainModelTest;
import bitcoin.codec.DefaultByteBufferPool;
import core.Format;

import java.math.BigDecimal;
import java.util.HexFormat;

import org.junit.Test;

public class TxHistoryEntryTest {
    static TxHistoryEntry entry() {
        TxHistoryEntry entry = new TxHistoryEntry(ChainSelector.BCH, DefaultByteBufferPool.readTransaction(ChainSelector.BCH, ChainModelTest.ser(ChainModelTest.BCH_TX)));
        entry.setTimestamp(5);
        entry.inputs.add(1);
        // This needs more than 32 bits; only its low four bytes, 04030201, are written.
        entry.inputs.add(0x101020304L);
        entry.outputs.add(258);
        entry.children.add(format -> new SerialValue(new byte[]{7}, format));
        return entry;
    }

    static String hex(TxHistoryEntry entry) {
        return HexFormat.of().formatHex(entry.serialize(Format.UNKNOWN).toByteArray());
    }

    /**
     * The shared ending: the transaction bytes, the two inputs with count 02 (01000000 and
     * 04030201), the one output with count 01 (02010000 for 258), and the one child's byte 07.
     */
    static final String TAIL = ChainModelTest.BCH_TX + "02" + "01000000" + "04030201" + "01" + "02010000" + "01" + "07";

    @Test
    public void serializesConfirmedEntry() {
        TxHistoryEntry entry = entry();
        entry.setHeight(7);
        entry.setBlockHash(new Hash(9));
        entry.balance = new BigDecimal("1.5");
        entry.setTxIndex(2);
        entry.setBlockTime(3);
        entry.setDescription("d");
        entry.amount = new BigDecimal(2);
        entry.fee = new BigDecimal("0.1");
        // Decimals and the description are written as length-prefixed text. For example, 1.5 is 03
        // 312e35, d is 01 64, 2 is 01 32 and 0.1 is 03 302e31; the timestamp, height, tx index and
        // block time are each 8 little-endian bytes.
        assertEquals("01" + "0500000000000000" + "0700000000000000" + "09" + "00".repeat(31) + "03312e35" + "00" + "0200000000000000" + "0300000000000000"
                + "0164" + "0132" + "03302e31" + TAIL, hex(entry));
        assertEquals("height: 7 block hash: 09" + "00".repeat(31) + " date: 5 tx: " + entry.tx.toString(), entry.toString());
    }

    @Test
    public void serializesUnconfirmedEntryWithoutBlockAmountOrFee() {
        TxHistoryEntry entry = entry();
        // Unconfirmed, the height is written as eight ff bytes and the block hash as 32 zero
        // bytes. The balance is the text 0 (01 30), the tx index and block time are 16 zero bytes,
        // and the empty description, amount and fee are each a single zero length.
        assertEquals("01" + "0500000000000000" + "ffffffffffffffff" + "00".repeat(32) + "0130" + "00" + "00".repeat(16) + "00" + "00" + "00" + TAIL, hex(entry));
        assertEquals("unconfirmed date: 5 tx: " + entry.tx.id, entry.toString());
    }

    @Test
    public void mappersWriteLowFourBytesLittleEndian() {
        // Both mappers keep only the low 32 bits and write them little-endian, so 258 becomes 02
        // 01 00 00.
        assertArrayEquals(new byte[]{4, 3, 2, 1}, ((SerialValue) Uint32LeMapper.INSTANCE.i(0x101020304L)).toByteArray());
        assertArrayEquals(new byte[]{2, 1, 0, 0}, ((SerialValue) Uint32LeMapperB.INSTANCE.i(258)).toByteArray());
    }
}
