/*
 * An immutable pair of microsecond durations, stored exactly as the constructor receives them,
 * with no ordering enforced between them.
 */
package unnamed;

/**
 * The live playback speed control's two defaults, in microseconds: the largest live offset error
 * still played at unit speed, and how much the target offset grows on each rebuffer.
 */
public final class DurationRange {
    public final long minUs;
    public final long maxUs;

    public DurationRange(long minUs, long maxUs) {
        this.minUs = minUs;
        this.maxUs = maxUs;
    }
}
