/*
 * Casts both arguments to PreferenceMigration, so any other object throws. Integer.compare avoids
 * subtraction overflow; for example, versions 3 and 7 give a negative result.
 */
package unnamed;

import java.util.Comparator;

/** Orders preference migrations by the version they bring the store to, the oldest first. */
public final class VersionComparator implements Comparator {
    public final byte kind;

    public VersionComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Integer.compare(((PreferenceMigration) a).version, ((PreferenceMigration) b).version);
    }
}
