/*
 * Defines the SQLite schema for one table, PBchBlockHeader, whose primary key is a BLOB `id` and
 * whose other twelve columns hold block-header fields, and connects it to the database layer. `f`
 * builds a helper around an anonymous callback. That callback creates or drops the table, records
 * each opened connection, and on open compares the live table with a hand-built column list. The
 * same identity literal is both written into room_master_table and passed to the helper, so the
 * two copies are repeated verbatim. The DAO is built on first request and reused afterwards, and
 * no migrations are supplied.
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

public final class BchBlockHeaderDatabase_Impl extends BchBlockHeaderDatabase {
    /**
     * Volatile so that the unlocked first read in getBlockHeaderDao sees an instance that was
     * fully constructed inside the synchronized block.
     */
    public volatile app.headers.BlockHeaderDaoImpl blockHeaderDao;

    @Override
    public final b1.h_2 e() {
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new b1.h_2(this, shadowTables, viewTables, "PBchBlockHeader");
    }

    @Override
    public final f1.d f(b1.b_2 config) {
        // The anonymous callback and the two literal strings after it are passed to the helper
        // together; the first string matches the identity_hash inserted in `a`.
        b1.q_2 openHelper = new b1.q_2(config, new b1.q_2.a_2(3) {
            @Override
            public final void a(g1.c_2 db) {
                // `IF NOT EXISTS` makes re-running this on an existing file harmless. `INSERT OR
                // REPLACE` keeps a single row with id 42 rather than adding a duplicate on each
                // run.
                db.j("CREATE TABLE IF NOT EXISTS `PBchBlockHeader` (`id` BLOB NOT NULL, `version` INTEGER NOT NULL, `nonce` INTEGER NOT NULL, `hashData` BLOB, `hashPrevBlock` BLOB NOT NULL, `diffBits` INTEGER NOT NULL, `hashAncestor` BLOB NOT NULL, `hashMerkleRoot` BLOB NOT NULL, `time` INTEGER NOT NULL, `height` INTEGER NOT NULL, `chainWork` BLOB NOT NULL, `size` INTEGER NOT NULL, `txCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4643dacb552156fe80a0256b29926aa5')");
            }

            @Override
            public final void b(g1.c_2 db) {
                // Drops only PBchBlockHeader; room_master_table is left in place.
                db.j("DROP TABLE IF EXISTS `PBchBlockHeader`");
                b1.p_2 database = BchBlockHeaderDatabase_Impl.this;
                List callbacks = database.f;
                if(callbacks != null) {
                    int size = callbacks.size();
                    for(int i = 0; i < size; ++i) {
                        database.f.get(i).getClass();
                    }
                }
            }

            @Override
            public final void c(g1.c_2 db) {
                b1.p_2 database = BchBlockHeaderDatabase_Impl.this;
                List callbacks = database.f;
                if(callbacks != null) {
                    int size = callbacks.size();
                    for(int i = 0; i < size; ++i) {
                        database.f.get(i).getClass();
                    }
                }
            }

            @Override
            public final void d(g1.c_2 db) {
                // The connection is stored in the inherited field `a` first, then handed to `l`,
                // and only after that is the callback list walked.
                BchBlockHeaderDatabase_Impl.this.a = db;
                BchBlockHeaderDatabase_Impl.this.l(db);
                List callbacks = BchBlockHeaderDatabase_Impl.this.f;
                if(callbacks != null) {
                    int size = callbacks.size();
                    for(int i = 0; i < size; ++i) {
                        BchBlockHeaderDatabase_Impl.this.f.get(i).getClass();
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(g1.c_2 db) {
                androidx.activity.o_2.h(db);
            }

            @Override
            public final b1.q_2.b_2 g(g1.c_2 db) {
                HashMap columns = new HashMap(13);
                // By comparison with the CREATE statement, the third argument mirrors NOT NULL:
                // hashData is the one nullable column and the one `false`. The fourth is 1 only
                // for `id`, the single PRIMARY KEY column. Any change to the CREATE text must be
                // mirrored here, or the check below fails.
                columns.put("id", new d1.b_2.a_2("id", "BLOB", true, 1, null, 1));
                columns.put("version", new d1.b_2.a_2("version", "INTEGER", true, 0, null, 1));
                columns.put("nonce", new d1.b_2.a_2("nonce", "INTEGER", true, 0, null, 1));
                columns.put("hashData", new d1.b_2.a_2("hashData", "BLOB", false, 0, null, 1));
                columns.put("hashPrevBlock", new d1.b_2.a_2("hashPrevBlock", "BLOB", true, 0, null, 1));
                columns.put("diffBits", new d1.b_2.a_2("diffBits", "INTEGER", true, 0, null, 1));
                columns.put("hashAncestor", new d1.b_2.a_2("hashAncestor", "BLOB", true, 0, null, 1));
                columns.put("hashMerkleRoot", new d1.b_2.a_2("hashMerkleRoot", "BLOB", true, 0, null, 1));
                columns.put("time", new d1.b_2.a_2("time", "INTEGER", true, 0, null, 1));
                columns.put("height", new d1.b_2.a_2("height", "INTEGER", true, 0, null, 1));
                columns.put("chainWork", new d1.b_2.a_2("chainWork", "BLOB", true, 0, null, 1));
                columns.put("size", new d1.b_2.a_2("size", "INTEGER", true, 0, null, 1));
                columns.put("txCount", new d1.b_2.a_2("txCount", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(0);
                d1.b_2 expected = new d1.b_2("PBchBlockHeader", columns, foreignKeys, indices);

                d1.b_2 found = d1.b_2.a(db, "PBchBlockHeader");
                // Equal descriptions give a result with no message and `true`. Otherwise the
                // result carries both descriptions, Expected then Found, and `false`.
                return !expected.equals(found) ? new b1.q_2.b_2("PBchBlockHeader(ixmetor.libbitcoincash.PBchBlockHeader).\n Expected:\n" + expected + "\n Found:\n" + found, false) : new b1.q_2.b_2(null, true);
            }
        }, "4643dacb552156fe80a0256b29926aa5", "e6cf83033d20bb7e659f8b0f3138e011");
        Context context = config.a;
        c6.l_2.e(context, "context");
        f1.d.b_2 configuration = new f1.d.b_2(context, config.b, openHelper);
        // The helper, the context and `config.b` are packed into one configuration object, and
        // `config.c` turns that into the returned instance.
        return config.c.a(configuration);
    }

    @Override
    public final List g(LinkedHashMap migrationSpecs) {
        // The migrationSpecs argument is ignored and an empty list is always returned.
        return Arrays.asList(new c1.a_2[0]);
    }

    @Override
    public final Set<Class<Object>> i() {
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> j() {
        HashMap typeConverters = new HashMap();
        typeConverters.put(app.headers.BlockHeaderDao.class, Collections.emptyList());
        return typeConverters;
    }

    // Lazily creates the DAO once, guarded by double-checked locking
    @Override
    public final app.headers.BlockHeaderDao getBlockHeaderDao() {
        if(this.blockHeaderDao != null) {
            return this.blockHeaderDao;
        }
        synchronized(this) {
            if(this.blockHeaderDao == null) {
                this.blockHeaderDao = new app.headers.BlockHeaderDaoImpl(this);
            }
            return this.blockHeaderDao;
        }
    }
}
