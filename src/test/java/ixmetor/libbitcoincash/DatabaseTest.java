/*
 * Exercises the app's databases under Robolectric. Block headers of each chain are stored and
 * fetched by id across two openings of the same file. A key-value table must keep the last value
 * set for each key. Opening through b1.p_2.open is checked against files with a foreign identity
 * hash, a mismatched table, no hash at all, or another schema version.
 */
package ixmetor.libbitcoincash;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.headers.BlockHeader;
import app.headers.ChainSelector;
import app.headers.Hash;
import app.headers.KvpDao;
import bitcoin.codec.DefaultByteBufferPool;
import core.Format;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a header whose every field comes from n, using the same codec as the chain model
     * tests, so header(chain, 1) and header(chain, 2) have different ids.
     */
    static BlockHeader header(ChainSelector chain, int n) {
        SerialValue bytes = new SerialValue(Format.UNKNOWN);
        if (chain.isBch()) bytes.putUInt32(n).putHash(new Hash(n)).putHash(new Hash(n + 1)).putUInt32(n).putUInt32(n).putUInt32(n);
        else bytes.putHash(new Hash(n)).putUInt32(n).putHash(new Hash(n)).putHash(new Hash(n)).putHash(new Hash(n)).putUInt32(n).putCompactSize(n)
                .putHash(new Hash(n)).putLong(n).putCompactSize(n).putCompactSize(n).putVarBytes(new byte[]{1}).putVarBytes(new byte[0]).putVarBytes(new byte[]{(byte) n});
        return DefaultByteBufferPool.readBlockHeader(chain, new Serializer(bytes.toByteArray()));
    }

    /** Stores two headers, reads each back by its id, and reads them again after the file is opened anew. */
    @Test
    public void storesHeadersOfEachChain() {
        for (ChainSelector chain : ChainSelector.values()) {
            BlockHeader[] headers = {header(chain, 1), header(chain, 2)};
            // The second pass skips the inserts and opens the file again, so its reads succeed
            // only if the rows outlast the first opening.
            for (int open = 0; open < 2; open++) {
                app.headers.BlockHeaderStore store = chain.isBch()
                        ? b1.p_2.open(context, BchBlockHeaderDatabase.class, "bch.db").getBlockHeaderDao()
                        : b1.p_2.open(context, NexaBlockHeaderDatabase.class, "nexa.db").getHeaderDao();
                for (BlockHeader header : headers) {
                    if (open == 0) store.insert(header);
                    BlockHeader back = store.get(header.id);
                    assertEquals(header.getClass(), back.getClass());
                    // Every column that columns() reports must match after the round trip;
                    // deepEquals compares byte arrays by content.
                    for (var column : header.columns().entrySet())
                        assertTrue(column.getKey(), java.util.Objects.deepEquals(column.getValue(), back.columns().get(column.getKey())));
                }
                // An id that was never stored must give null rather than throw.
                assertNull(store.get(new Hash(0)));
            }
        }
    }

    @Test
    public void setsAndGetsValuesByKey() {
        KvpDao kvp = b1.p_2.open(context, KvpDatabase.class, "kvp.db").getKvpDao();
        kvp.set(new byte[]{1}, new byte[]{10});
        kvp.set(new byte[]{2}, new byte[]{20});
        // Setting key 1 again replaces its value. Each lookup uses a fresh array, so keys must
        // match by content, not by reference.
        kvp.set(new byte[]{1}, new byte[]{11});
        assertArrayEquals(new byte[]{11}, kvp.get(new byte[]{1}));
        assertArrayEquals(new byte[]{20}, kvp.get(new byte[]{2}));
        assertNull(kvp.get(new byte[]{3}));
    }

    SQLiteDatabase file(String name) {
        File path = context.getDatabasePath(name);
        path.getParentFile().mkdirs();
        return SQLiteDatabase.openOrCreateDatabase(path, null);
    }

    @Test
    public void refusesAnotherIdentityHashOrTable() {
        // Stores another identity hash in the file; the next opening must fail, and its message
        // must name that stored value.
        b1.p_2.open(context, KvpDatabase.class, "other.db").a.j("UPDATE room_master_table SET identity_hash = 'other'");
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> b1.p_2.open(context, KvpDatabase.class, "other.db"));
        assertTrue(e.getMessage().contains("other"));
        // Creates a KvpData table with only an id column. Opening must fail with a message that
        // starts with the table and class names and then lists the expected columns.
        file("table.db").execSQL("CREATE TABLE KvpData (id BLOB)");
        e = assertThrows(IllegalStateException.class, () -> b1.p_2.open(context, KvpDatabase.class, "table.db"));
        assertTrue(e.getMessage().startsWith("KvpData(ixmetor.libbitcoincash.KvpData).\n Expected:\n"));
    }

    /** A file with the table but no identity hash is checked and opened; one of another version is rebuilt. */
    @Test
    public void opensFileWithoutHashAndRebuildsOnVersionChange() {
        // A plain SQLite file at version 1 that has the expected KvpData table and one row but no
        // room_master_table; opening it must keep the row.
        SQLiteDatabase db = file("plain.db");
        db.execSQL("CREATE TABLE `KvpData` (`id` BLOB NOT NULL, `value` BLOB NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("INSERT INTO KvpData VALUES (x'01', x'02')");
        db.setVersion(1);
        assertArrayEquals(new byte[]{2}, b1.p_2.open(context, KvpDatabase.class, "plain.db").getKvpDao().get(new byte[]{1}));
        db.execSQL("CREATE TABLE Other (x)");
        db.execSQL("CREATE TRIGGER room_fts_content_sync_Other AFTER INSERT ON Other BEGIN SELECT 1; END");
        db.setVersion(2);
        // After the version changes to 2, opening must give an empty table, so the old row is
        // gone.
        assertNull(b1.p_2.open(context, KvpDatabase.class, "plain.db").getKvpDao().get(new byte[]{1}));
        // Counted on the same file through db after the reopening; no trigger may remain,
        // including the room_fts_content_sync_Other trigger.
        assertEquals(0, android.database.DatabaseUtils.queryNumEntries(db, "sqlite_master", "type = 'trigger'"));
    }
}
