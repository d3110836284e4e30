/*
 * Collects a migration declaration: version starts at -1 and migrations starts empty until the
 * block fills them in.
 */
package unnamed;

import java.util.ArrayList;

/**
 * What SharedPreferenceStore.migrate's block declares: the version the store is to reach (-1 when
 * it names none) and the migrations that lead there.
 */
public final class MigrationBuilder {
    public int version = -1;
    public final ArrayList migrations = new ArrayList();
}
