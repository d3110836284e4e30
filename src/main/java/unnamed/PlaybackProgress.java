/*
 * An immutable value: the constructor sets the three longs once, and callers read the fields
 * directly.
 */
package unnamed;

/**
 * Where the player stands in the current item (Kotlin Durations as their raw longs): the position,
 * how far it has buffered and the item's duration (0 while unknown).
 */
public final class PlaybackProgress {
    /** Read by the controller before building a progress; holds nothing of its own. */
    public static final Companion Companion = new Companion();

    /**
     * Like the other two fields, this holds a Duration's raw long, not plain milliseconds, so
     * convert it through Duration before doing arithmetic.
     */
    public final long position;
    public final long buffered;
    public final long duration;

    public PlaybackProgress(long position, long buffered, long duration) {
        this.position = position;
        this.buffered = buffered;
        this.duration = duration;
    }

    public static final class Companion {
    }
}
