/*
 * Stores and fetches byte values by byte key in the KvpData table of the database it is given.
 */
package app.headers;

import android.database.Cursor;

public final class KvpDaoImpl implements KvpDao {
    public final b1.p_2 database;

    public KvpDaoImpl(b1.p_2 database) {
        this.database = database;
    }

    @Override
    public final void set(byte[] key, byte[] value) {
        database.a.execute("INSERT OR REPLACE INTO `KvpData` (`id`, `value`) VALUES (?, ?)", key, value);
    }

    @Override
    public final byte[] get(byte[] key) {
        try (Cursor cursor = database.a.query("SELECT `value` FROM `KvpData` WHERE `id` = ?", key)) {
            // Reads column 0, the only one selected; any further matching rows are ignored.
            return cursor.moveToFirst() ? cursor.getBlob(0) : null;
        }
    }
}
