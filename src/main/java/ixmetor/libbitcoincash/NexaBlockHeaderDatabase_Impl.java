/*
 * Defines the block header table, PNexaBlockHeader, with sixteen columns keyed by the id blob, and
 * the callback that creates, drops, opens and validates it. f passes that callback, with the
 * context and name from the config, to config.c to get the open helper. e names the same table for
 * b1.h_2. The schema appears twice, as the CREATE statement and as the expected column map in the
 * validation hook, and the two must agree. getHeaderDao lazily builds one BlockHeaderDao over this
 * database and hands the same instance to every caller.
 */
package ixmetor.libbitcoincash;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.headers.BlockHeaderDao;
import app.headers.BlockHeaderStore;

public final class NexaBlockHeaderDatabase_Impl extends NexaBlockHeaderDatabase {

    /**
     * Written at most once, under the lock in getHeaderDao; volatile lets the unlocked read there
     * see a fully built instance.
     */
    public volatile BlockHeaderDao _blockHeaderDao;

    @Override
    public final b1.h_2 e() {
        // The schema has no shadow tables or views, so both maps stay empty.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new b1.h_2(this, shadowTablesMap, viewTables, "PNexaBlockHeader");
    }

    @Override
    public final f1.d f(final b1.b_2 config) {
        final b1.q_2 _openCallback = new b1.q_2(config, new b1.q_2.a_2(3) {
            @Override
            public void a(final g1.c_2 db) {
                // IF NOT EXISTS lets this run over an existing file without failing; hashData is
                // the only column left nullable, and the validation hook below mirrors each NOT
                // NULL here.
                db.j("CREATE TABLE IF NOT EXISTS `PNexaBlockHeader` (`id` BLOB NOT NULL, " +
                    "`hashTxFilter` BLOB NOT NULL, " +
                    "`feePoolAmt` INTEGER NOT NULL, `utxoCommitment` BLOB NOT NULL, `minerData` " +
                    "BLOB NOT NULL, `nonce` BLOB NOT NULL, `hashData` BLOB, " +
                    "`hashPrevBlock` BLOB NOT NULL, `diffBits` INTEGER NOT NULL, " +
                    "`hashAncestor` BLOB NOT NULL, `hashMerkleRoot` BLOB NOT NULL, `time` " +
                    "INTEGER NOT NULL, `height` INTEGER NOT NULL, `chainWork` BLOB NOT NULL, " +
                    "`size` INTEGER NOT NULL, `txCount` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))");
                // The master table keeps a single row with id 42 and the identity string, and
                // INSERT OR REPLACE keeps it at one row on reruns; that string must equal the
                // first string passed after this callback.
                db.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,"   +
                    "identity_hash TEXT)");
                db.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES" +
                    "(42, 'f9c5871b7c9b9ab7b7be55d8d1554fa5')");
            }

            @Override
            public void b(final g1.c_2 db) {
                // The create hook makes only this table and room_master_table, so this is the only
                // data table to drop.
                db.j("DROP TABLE IF EXISTS `PNexaBlockHeader`");
                final List _callbacks = NexaBlockHeaderDatabase_Impl.this.f;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        NexaBlockHeaderDatabase_Impl.this.f.get(_i).getClass();
                    }
                }
            }

            @Override
            public void c(final g1.c_2 db) {
                final List _callbacks = NexaBlockHeaderDatabase_Impl.this.f;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        NexaBlockHeaderDatabase_Impl.this.f.get(_i).getClass();
                    }
                }
            }

            @Override
            public void d(final g1.c_2 db) {
                // The handle is saved in field a first, so it is already set when l and the
                // callbacks run.
                NexaBlockHeaderDatabase_Impl.this.a = db;
                NexaBlockHeaderDatabase_Impl.this.l(db);
                final List _callbacks = NexaBlockHeaderDatabase_Impl.this.f;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        NexaBlockHeaderDatabase_Impl.this.f.get(_i).getClass();
                    }
                }
            }

            @Override
            public void e() {
            }

            @Override
            public void f(final g1.c_2 db) {
                androidx.activity.o_2.h(db);
            }

            @Override
            public b1.q_2.b_2 g(final g1.c_2 db) {
                // Expected schema, one entry per column of the CREATE statement, sixteen in all,
                // hence the initial capacity. The third argument mirrors NOT NULL, false only for
                // hashData, and the fourth is 1 only for id, matching PRIMARY KEY(id).
                final HashMap<String, d1.b_2.a_2> _columnsPNexaBlockHeader = new HashMap<String, d1.b_2.a_2>(16);
                _columnsPNexaBlockHeader.put("id", new d1.b_2.a_2("id", "BLOB", true, 1, null, 1));
                _columnsPNexaBlockHeader.put("hashTxFilter", new d1.b_2.a_2("hashTxFilter", "BLOB", true, 0, null, 1));
                _columnsPNexaBlockHeader.put("feePoolAmt", new d1.b_2.a_2("feePoolAmt", "INTEGER", true, 0, null, 1));
                _columnsPNexaBlockHeader.put("utxoCommitment", new d1.b_2.a_2("utxoCommitment", "BLOB", true, 0, null, 1));
                _columnsPNexaBlockHeader.put("minerData", new d1.b_2.a_2("minerData", "BLOB", true, 0, null, 1));
                _columnsPNexaBlockHeader.put("nonce", new d1.b_2.a_2("nonce", "BLOB", true, 0, null, 1));
                _columnsPNexaBlockHeader.put("hashData", new d1.b_2.a_2("hashData", "BLOB", false, 0, null, 1));
                _columnsPNexaBlockHeader.put("hashPrevBlock", new d1.b_2.a_2("hashPrevBlock", "BLOB", true, 0, null, 1));
                _columnsPNexaBlockHeader.put("diffBits", new d1.b_2.a_2("diffBits", "INTEGER", true, 0, null, 1));
                _columnsPNexaBlockHeader.put("hashAncestor", new d1.b_2.a_2("hashAncestor", "BLOB", true, 0, null, 1));
                _columnsPNexaBlockHeader.put("hashMerkleRoot", new d1.b_2.a_2("hashMerkleRoot", "BLOB", true, 0, null, 1));
                _columnsPNexaBlockHeader.put("time", new d1.b_2.a_2("time", "INTEGER", true, 0, null, 1));
                _columnsPNexaBlockHeader.put("height", new d1.b_2.a_2("height", "INTEGER", true, 0, null, 1));
                _columnsPNexaBlockHeader.put("chainWork", new d1.b_2.a_2("chainWork", "BLOB", true, 0, null, 1));
                _columnsPNexaBlockHeader.put("size", new d1.b_2.a_2("size", "INTEGER", true, 0, null, 1));
                _columnsPNexaBlockHeader.put("txCount", new d1.b_2.a_2("txCount", "INTEGER", true, 0, null, 1));
                // The CREATE statement declares no foreign keys or indices, so both expected sets
                // are empty.
                final HashSet _foreignKeysPNexaBlockHeader = new HashSet(0);
                final HashSet _indicesPNexaBlockHeader = new HashSet(0);
                final d1.b_2 _infoPNexaBlockHeader = new d1.b_2("PNexaBlockHeader", _columnsPNexaBlockHeader, _foreignKeysPNexaBlockHeader, _indicesPNexaBlockHeader);
                // Reads the table as it exists in the opened file; if it does not equal the
                // expected description, the result carries false and a message printing both,
                // otherwise a null message and true.
                final d1.b_2 _existingPNexaBlockHeader = d1.b_2.a(db, "PNexaBlockHeader");
                if (!_infoPNexaBlockHeader.equals(_existingPNexaBlockHeader)) {
                    return new b1.q_2.b_2("PNexaBlockHeader(ixmetor.libbitcoincash.PNexaBlockHeader).\n"
                        + " Expected:\n" + _infoPNexaBlockHeader + "\n"
                        + " Found:\n" + _existingPNexaBlockHeader, false);
                }
                return new b1.q_2.b_2(null, true);
            }
        },
        "f9c5871b7c9b9ab7b7be55d8d1554fa5", "64cf004761c47f09eb96f1c8793347cc");
        final Context context = config.a;
        // The helper is built from the context, config.b and the callback above, and config.c
        // produces the concrete helper from this configuration.
        final f1.d.b_2 _sqliteConfig = new f1.d.b_2(context, config.b, _openCallback);
        final f1.d _helper = config.c.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public final List g(final LinkedHashMap autoMigrationSpecsMap) {
        // No migration objects are supplied, whatever the map holds.
        return Arrays.asList(new c1.a_2[0]);
    }

    @Override
    public final Set<Class<Object>> i() {
        final HashSet<Class<Object>> _typeConvertersSet = new HashSet<Class<Object>>();
        return _typeConvertersSet;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> j() {
        final HashMap<Class<?>, List<Class<?>>> _autoMigrationSpecsMap = new HashMap<Class<?>, List<Class<?>>>();
        _autoMigrationSpecsMap.put(BlockHeaderStore.class, Collections.emptyList());
        return _autoMigrationSpecsMap;
    }

    /**
     * Double-checked creation: the first test skips the lock once the DAO exists, and the second
     * test inside the lock stops two threads that both saw null from each building one. The
     * BlockHeaderDao goes out under its BlockHeaderStore type.
     */
    @Override
    public final BlockHeaderStore getHeaderDao() {
        if (_blockHeaderDao != null) {
            return _blockHeaderDao;
        } else {
            synchronized (this) {
                if(_blockHeaderDao == null) {
                    _blockHeaderDao = new BlockHeaderDao(this);
                }
                return _blockHeaderDao;
            }
        }
    }
}
