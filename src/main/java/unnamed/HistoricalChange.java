/*
 * Immutable value holding an uptime, a position and a pan offset stored as longs, a scale factor
 * and an event time.
 */
package unnamed;

public final class HistoricalChange {
    public final long uptimeMillis;
    public final long position;
    public final float scaleFactor;
    public final long panOffset;
    public final long eventTime;

    public HistoricalChange(long uptimeMillis, long position, float scaleFactor, long panOffset, long eventTime) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.eventTime = eventTime;
    }

    @Override
    public final String toString() {
        // Renders position and panOffset through LongValue.format, and leaves eventTime out of the
        // text.
        return "HistoricalChange(uptimeMillis=" + this.uptimeMillis + ", position=" + LongValue.format(this.position) + ", scaleFactor=" + this.scaleFactor + ", panOffset=" + LongValue.format(this.panOffset) + ")";
    }
}
