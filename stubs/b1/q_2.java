package b1;

import android.database.Cursor;

/**
 * Stand-in for the shrunk open callback of the database library: it creates the tables of a new
 * file, checks the identity hash and the schema of an existing one, and rebuilds the tables when
 * the version changes, as no migrations are given.
 */
public class q_2 {
    public final b1.b_2 configuration;
    public final a_2 delegate;
    public final String identityHash;
    public final String legacyHash;

    public q_2(b1.b_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    public final void onCreate(g1.c_2 db) {
        boolean heldTables = any(db, "SELECT name FROM sqlite_master WHERE type = 'table' AND name != 'android_metadata'");
        delegate.a(db);
        if (heldTables) validate(db);
        delegate.c(db);
    }

    public final void onOpen(g1.c_2 db) {
        String found = null;
        if (any(db, "SELECT name FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'")) {
            try (Cursor cursor = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42")) {
                if (cursor.moveToFirst()) found = cursor.getString(0);
            }
        }
        // Without a room_master_table the schema is only checked here; Room then also writes the
        // identity hash into a new room_master_table.
        if (found == null) validate(db);
        else if (!found.equals(identityHash) && !found.equals(legacyHash))
            throw new IllegalStateException("The database's identity hash " + found + " is not this code's " + identityHash + ": its schema changed without a new version");
        delegate.d(db);
    }

    /**
     * Any version change, up or down, drops and recreates all tables here; Room does that only
     * when destructive fallback is allowed, and otherwise throws IllegalStateException for the
     * missing migration.
     */
    public final void onVersionChange(g1.c_2 db) {
        delegate.f(db);
        delegate.b(db);
        delegate.a(db);
        validate(db);
        delegate.e();
    }

    private void validate(g1.c_2 db) {
        b_2 result = delegate.g(db);
        if (!result.valid) throw new IllegalStateException(result.message);
    }

    private static boolean any(g1.c_2 db, String sql) {
        try (Cursor cursor = db.query(sql)) {
            return cursor.moveToFirst();
        }
    }

    /**
     * The schema's own steps: a creates the tables, b drops them, c runs after creation, d after
     * opening, e after a version change, f before it, and g checks the live schema.
     */
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void a(g1.c_2 db);

        public abstract void b(g1.c_2 db);

        public abstract void c(g1.c_2 db);

        public abstract void d(g1.c_2 db);

        public abstract void e();

        public abstract void f(g1.c_2 db);

        public abstract b_2 g(g1.c_2 db);
    }

    /**
     * The result of a schema check: whether it passed and, when not, why.
     */
    public static final class b_2 {
        public final String message;
        public final boolean valid;

        public b_2(String message, boolean valid) {
            this.message = message;
            this.valid = valid;
        }
    }
}
