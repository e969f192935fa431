package androidx.activity;

import android.database.Cursor;

import java.util.ArrayList;

/**
 * Stand-in for the shrunk database utilities: dropping the sync triggers of full-text tables before a
 * migration.
 */
public final class o_2 {
    public static void h(g1.c_2 db) {
        ArrayList<String> triggers = new ArrayList<>();
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'")) {
            while (cursor.moveToNext()) triggers.add(cursor.getString(0));
        }
        for (String trigger : triggers) {
            if (trigger.startsWith("room_fts_content_sync_")) db.j("DROP TRIGGER IF EXISTS `" + trigger + "`");
        }
    }
}
