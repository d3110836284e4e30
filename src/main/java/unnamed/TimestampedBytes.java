/*
 * Pairs a byte array with a timestamp and orders instances by timestamp alone. The data takes no
 * part in the comparison.
 */
package unnamed;

public final class TimestampedBytes implements Comparable {
    public final byte[] data;
    public final long timestamp;

    public TimestampedBytes(long timestamp, byte[] data) {
        this.timestamp = timestamp;
        this.data = data;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        TimestampedBytes timestampedBytes = (TimestampedBytes) obj;
        long own = this.timestamp;
        long other = timestampedBytes.timestamp;
        // Comparing instead of subtracting avoids long overflow with far-apart timestamps.
        if (own < other) {
            return -1;
        }
        return own == other ? 0 : 1;
    }
}
