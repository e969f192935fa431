package b1;

import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the shrunk invalidation tracker of the database library: it names the tables of a
 * database whose changes would be reported. Nothing here observes them, so it only keeps them.
 */
public final class h_2 {
    public final p_2 database;
    public final Map<String, String> shadowTables;
    public final Map<String, Set<String>> viewTables;
    public final String[] tableNames;

    public h_2(p_2 database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.shadowTables = shadowTables;
        this.viewTables = viewTables;
        this.tableNames = tableNames;
    }
}
