package f1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stand-in for the shrunk open helper of the database library: Android's SQLiteOpenHelper, handing
 * its create, open and version-change calls to the open callback of its configuration.
 */
public class d extends SQLiteOpenHelper {
    public final b1.q_2 callback;

    public d(b_2 configuration) {
        super(configuration.context, configuration.name, null, configuration.callback.delegate.version);
        this.callback = configuration.callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(new g1.c_2(db));
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(new g1.c_2(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // oldVersion and newVersion are not passed on; Room's open helper uses them to pick the
        // migrations to run.
        callback.onVersionChange(new g1.c_2(db));
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onVersionChange(new g1.c_2(db));
    }

    public static final class b_2 {
        public final Context context;
        public final String name;
        public final b1.q_2 callback;

        public b_2(Context context, String name, b1.q_2 callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    /**
     * Makes the open helper of a configuration.
     */
    public interface Factory {
        d a(b_2 configuration);
    }
}
