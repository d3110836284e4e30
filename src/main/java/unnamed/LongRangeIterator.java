/*
 * Walks from first to last one value at a time. hasNextValue turns false once last is returned,
 * and next stops at last instead of going past it.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Kotlin's LongProgressionIterator for a LongRange (step 1): first up to last, inclusive. */
public final class LongRangeIterator implements Iterator, IteratorMarker {
    public final long last;
    public boolean hasNextValue;
    public long next;

    public LongRangeIterator(long first, long last) {
        this.last = last;
        this.hasNextValue = first <= last;
        // For an empty range (first > last), next starts at last, and nextLong never returns it
        // because hasNextValue is already false.
        this.next = this.hasNextValue ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNextValue;
    }

    @Override
    public Object next() {
        return nextLong();
    }

    public long nextLong() {
        long value = this.next;
        // Comparing with last before adding 1 keeps next from overflowing when last is
        // Long.MAX_VALUE; 3..4 returns 3, then 4, then throws.
        if (value == last) {
            if (!hasNextValue) {
                throw new NoSuchElementException();
            }
            hasNextValue = false;
        } else {
            this.next = value + 1;
        }
        return value;
    }
}
