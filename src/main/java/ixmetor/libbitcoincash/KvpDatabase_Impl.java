/*
 * Defines a two-column key–value table, KvpData, with a BLOB `id` primary key and a non-null BLOB
 * `value`, and connects it to the database layer. The callback built in `f` creates or drops the
 * table, records each opened connection, and checks on open that the live columns match the
 * expected pair. The identity literal appears in the INSERT and again as a helper argument. The
 * DAO is created once on first request.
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

import app.headers.KvpDao;
import app.headers.KvpDaoImpl;

public final class KvpDatabase_Impl extends KvpDatabase {
    /**
     * Volatile so the unsynchronized null check in getKvpDao sees a fully built DAO published
     * inside the lock.
     */
    public volatile KvpDaoImpl kvpDao;

    @Override
    public final b1.h_2 e() {
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Only "KvpData" is reported; there are no shadow tables or views.
        return new b1.h_2(this, shadowTables, viewTables, "KvpData");
    }

    @Override
    public final f1.d f(b1.b_2 config) {
        b1.q_2 openHelper = new b1.q_2(config, new b1.q_2.a_2(1) {
            @Override
            public final void a(g1.c_2 db) {
                // Both statements use IF NOT EXISTS, and the master row uses INSERT OR REPLACE on
                // id 42, so repeating creation leaves a single row.
                db.j("CREATE TABLE IF NOT EXISTS `KvpData` (`id` BLOB NOT NULL, `value` BLOB NOT NULL, PRIMARY KEY(`id`))");
                db.j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \'286d07b0d048dd01b44fd1c5c38e4ee5\')");
            }

            @Override
            public final void b(g1.c_2 db) {
                // Removes KvpData only; room_master_table survives.
                db.j("DROP TABLE IF EXISTS `KvpData`");
                b1.p_2 database = KvpDatabase_Impl.this;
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
                b1.p_2 database = KvpDatabase_Impl.this;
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
                // Stores the connection in the inherited field `a`, then passes the same
                // connection to `l`.
                KvpDatabase_Impl.this.a = db;
                KvpDatabase_Impl.this.l(db);
                List callbacks = KvpDatabase_Impl.this.f;
                if(callbacks != null) {
                    int size = callbacks.size();
                    for(int i = 0; i < size; ++i) {
                        KvpDatabase_Impl.this.f.get(i).getClass();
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
                HashMap columns = new HashMap(2);
                // Both columns are marked `true`, matching their NOT NULL. Only `id` has 1 in the
                // fourth position, matching its PRIMARY KEY.
                columns.put("id", new d1.b_2.a_2("id", "BLOB", true, 1, null, 1));
                columns.put("value", new d1.b_2.a_2("value", "BLOB", true, 0, null, 1));
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(0);
                d1.b_2 expected = new d1.b_2("KvpData", columns, foreignKeys, indices);

                d1.b_2 found = d1.b_2.a(db, "KvpData");
                // A mismatch yields a message listing the expected and found descriptions with
                // `false`. A match yields no message and `true`.
                return !expected.equals(found) ? new b1.q_2.b_2("KvpData(ixmetor.libbitcoincash.KvpData).\n Expected:\n" + expected + "\n Found:\n" + found, false) : new b1.q_2.b_2(null, true);
            }
        }, "286d07b0d048dd01b44fd1c5c38e4ee5", "204658dfec3267d827ffbb088cc0d8bd");
        Context context = config.a;
        c6.l_2.e(context, "context");
        f1.d.b_2 configuration = new f1.d.b_2(context, config.b, openHelper);
        return config.c.a(configuration);
    }

    @Override
    public final List g(LinkedHashMap migrationSpecs) {
        // Ignores its argument and supplies no migrations.
        return Arrays.asList(new c1.a_2[0]);
    }

    @Override
    public final Set<Class<Object>> i() {
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> j() {
        HashMap typeConverters = new HashMap();
        typeConverters.put(KvpDao.class, Collections.emptyList());
        return typeConverters;
    }

    // Lazily creates the DAO once, guarded by double-checked locking
    @Override
    public final KvpDao getKvpDao() {
        if(this.kvpDao != null) {
            return this.kvpDao;
        }
        synchronized(this) {
            if(this.kvpDao == null) {
                this.kvpDao = new KvpDaoImpl(this);
            }
            return this.kvpDao;
        }
    }
}
