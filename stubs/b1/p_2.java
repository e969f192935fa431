package b1;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the shrunk base class of the database library's databases. open makes the generated
 * class of a database and opens its file; the generated class's open callback sets a.
 */
public abstract class p_2 {
    public volatile g1.c_2 a;
    public List<Object> f = new ArrayList<>();
    public h_2 invalidationTracker;

    /**
     * Opens the database of databaseClass in the file name: makes its generated class
     * (databaseClass's name + "_Impl"), asks it for its invalidation tracker and open helper, and
     * opens the file writable, which runs the open callback.
     */
    public static <T extends p_2> T open(Context context, Class<T> databaseClass, String name) {
        T database;
        try {
            database = databaseClass.cast(Class.forName(databaseClass.getName() + "_Impl").getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No generated class for " + databaseClass.getName(), e);
        }
        database.invalidationTracker = database.e();
        // The file is opened at once here; a database that Room builds opens its file only on
        // first use.
        database.f(new b_2(context, name, f1.d::new)).getWritableDatabase();
        return database;
    }

    /**
     * Called once the database is open. The invalidation tracker has no observers to set up.
     */
    public void l(g1.c_2 db) {
    }

    public abstract h_2 e();

    public abstract f1.d f(b_2 config);

    public abstract List g(LinkedHashMap migrationSpecs);

    public abstract Set<Class<Object>> i();

    public abstract Map<Class<?>, List<Class<?>>> j();
}
