/*
 * Mutable holder of a start and an end time; the no-argument constructor sets both to
 * -9223372036854775807, which is one above Long.MIN_VALUE.
 */
package unnamed;

public final class TimeRange {
    public long endTime;
    public long startTime;

    public TimeRange(int i, long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public TimeRange() {
        this(-9223372036854775807L, -9223372036854775807L);
    }

    public TimeRange(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
