/*
 * Holds fixed minimum, maximum and duration values together with a mutable position, index, last
 * time and seek flag. UNSET is one shared instance whose time fields all hold the unset marker and
 * whose index is 0.
 */
package unnamed;

/**
 * Position state with fixed bounds and a mutable current position.
 * <p>
 * {@link #UNSET} has every time value unset.
 */
public final class TimeState {

    public static final TimeState UNSET;
    public final long minPositionUs;
    public final long maxPositionUs;
    public final long durationUs;
    public long positionUs;
    public int index;
    public final PathFormat buffer;
    public long lastTimeUs;
    public boolean hasSeeked;

    public TimeState(long minPositionUs, long maxPositionUs, long durationUs, long positionUs, int index) {
        this.minPositionUs = minPositionUs;
        this.maxPositionUs = maxPositionUs;
        this.durationUs = durationUs;
        this.positionUs = positionUs;
        this.index = index;
        this.buffer = new PathFormat();
        // lastTimeUs starts at the same marker value that UNSET uses for unset times, and
        // hasSeeked starts false by default.
        this.lastTimeUs = -9223372036854775807L;
    }

    static {
        TimeState timeState = new TimeState(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, 0);
        UNSET = timeState;
    }
}
