/*
 * Inclusive range of longs with step 1, iterated by LongRangeIterator. A range is empty when start
 * is greater than endInclusive. All empty ranges are equal and hash to -1; other ranges compare
 * and hash by both bounds.
 */
package unnamed;

import java.util.Iterator;

public final class LongRange implements Iterable, IteratorMarker {
    public final long start;
    public final long endInclusive;

    public LongRange(long start, long endInclusive) {
        this.start = start;
        // Any long modulo 1 is 0, so remainder is 0 and endInclusive never changes; for example,
        // (3, 10) stays 3..10.
        if (start < endInclusive) {
            // align the end to the step of 1
            long diffPendingTimeUs = endInclusive % 1L;
            if (diffPendingTimeUs < 0) {
                diffPendingTimeUs += 1L;
            }
            long pointer = start % 1L;
            if (pointer < 0) {
                pointer += 1L;
            }
            long remainder = diffPendingTimeUs - pointer;
            endInclusive -= ((remainder % 1L) + 1L) % 1L;
        }
        this.endInclusive = endInclusive;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof LongRange)) {
            return false;
        }
        // Empty ranges such as 5..1 and 9..0 count as equal even though their bounds differ.
        if (isEmpty() && ((LongRange) other).isEmpty()) {
            return true;
        }
        LongRange range = (LongRange) other;
        return this.start == range.start && this.endInclusive == range.endInclusive;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        long l = this.start;
        // Each bound is folded into an int by XORing its high and low 32 bits, and the two are
        // combined as 31*start + end.
        return (((int) (l ^ (l >>> 32))) * 31) + ((int) ((this.endInclusive >>> 32) ^ this.endInclusive));
    }

    public final boolean isEmpty() {
        return this.start > this.endInclusive;
    }

    @Override
    public final Iterator iterator() {
        return new LongRangeIterator(this.start, this.endInclusive);
    }

    @Override
    public final String toString() {
        // For example, a range from 1 to 5 prints as 1..5.
        return this.start + ".." + this.endInclusive;
    }
}
