package g1;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

/**
 * Stand-in for the shrunk open database of the database library, on Android's SQLiteDatabase.
 */
public final class c_2 {
    public final SQLiteDatabase database;

    public c_2(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Runs SQL that takes no values and returns no rows.
     */
    public final void j(String sql) {
        database.execSQL(sql);
    }

    /**
     * The rows of a query, with args bound to its parameters in order.
     */
    public final Cursor query(String sql, Object... args) {
        return database.rawQueryWithFactory((db, driver, editTable, query) -> {
            bind(query, args);
            return new SQLiteCursor(driver, editTable, query);
        }, sql, null, null);
    }

    /**
     * Runs a statement with args bound to its parameters in order.
     */
    public final void execute(String sql, Object... args) {
        try (SQLiteStatement statement = database.compileStatement(sql)) {
            bind(statement, args);
            statement.execute();
        }
    }

    private static void bind(SQLiteProgram program, Object[] args) {
        for (int index = 0; index < args.length; index++) {
            DatabaseUtils.bindObjectToProgram(program, index + 1, args[index]);
        }
    }
}
