/*
 * Both values are fixed at construction; getSortKey returns the stored key, so a subclass sets the
 * sort order by what it passes up, not by overriding.
 */
package unnamed;

/**
 * A user record that knows when it was last used, and the key it is sorted by on the sign-in
 * screens.
 */
public abstract class TimedUserRecord extends UserRecord {
    public final long lastUsedTime;
    public final Comparable sortKey;

    protected TimedUserRecord(long lastUsedTime, Comparable sortKey) {
        this.lastUsedTime = lastUsedTime;
        this.sortKey = sortKey;
    }

    @Override
    public Comparable getSortKey() {
        return this.sortKey;
    }
}
