/*
 * Keeps one chain's block headers in a database table, keyed by id. The constructor fixes the
 * table name and a factory for the header type. insert turns the header's column map into one
 * statement. get fills a fresh header from the matching row through setColumns.
 */
package app.headers;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import ixmetor.libbitcoincash.NexaBlockHeader;

/**
 * The Nexa headers' store on PNexaBlockHeader; a subclass keeps another chain's headers in its table.
 */
public class BlockHeaderDao implements BlockHeaderStore {
    public final b1.p_2 database;
    public final String table;
    public final Supplier<BlockHeader> newHeader;

    public BlockHeaderDao(b1.p_2 database) {
        this(database, "PNexaBlockHeader", NexaBlockHeader::new);
    }

    protected BlockHeaderDao(b1.p_2 database, String table, Supplier<BlockHeader> newHeader) {
        this.database = database;
        this.table = table;
        this.newHeader = newHeader;
    }

    @Override
    public final void insert(BlockHeader header) {
        Map<String, Object> columns = header.columns();
        // Example: 13 columns give twelve "?, " and a final "?". Names and values come from the
        // same ordered map, so they line up. A row with the same id is replaced.
        database.a.execute("INSERT OR REPLACE INTO `" + table + "` (`" + String.join("`, `", columns.keySet()) + "`) VALUES ("
                + "?, ".repeat(columns.size() - 1) + "?)", columns.values().toArray());
    }

    @Override
    public final BlockHeader get(Hash id) {
        try (Cursor cursor = database.a.query("SELECT * FROM `" + table + "` WHERE `id` = ?", id.hash)) {
            if (!cursor.moveToFirst()) return null;
            HashMap<String, Object> row = new HashMap<>();
            for (int column = 0; column < cursor.getColumnCount(); column++) {
                // Integer columns become Long and every other type is read with getBlob, matching
                // the casts in setColumns.
                row.put(cursor.getColumnName(column), cursor.getType(column) == Cursor.FIELD_TYPE_INTEGER ? cursor.getLong(column) : cursor.getBlob(column));
            }
            BlockHeader header = newHeader.get();
            header.setColumns(row);
            return header;
        }
    }
}
