/*
 * Runs name lookups against a Database. queryByName wraps the query string in a SizeMapper
 * callable, hands it to DatabaseRunner.runQuery and casts whatever comes back to a List.
 */
package unnamed;

import java.util.List;

public final class ListQueryRunner {
    public final Database database;
    public final EntityAdapter helper;

    public ListQueryRunner(Database database) {
        this.database = database;
        this.helper = new EntityAdapter((byte) 0);
    }

    public final List queryByName(String query) {
        SizeMapper callable =
                new SizeMapper(query, (byte) 1);
        return (List)
                DatabaseRunner.runQuery(
                        this.database,
                        true,
                        false,
                        callable);
    }
}
