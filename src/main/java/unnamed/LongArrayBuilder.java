/*
 * Accumulates longs in a growable array whose first size slots hold data, and snapshot copies
 * exactly those slots into a LongArrayHolder. ensureCapacity grows the array to double its length,
 * or to the requested capacity if that is larger: length 4 asked for 5 becomes 8, length 4 asked
 * for 20 becomes 20, and an empty array jumps straight to the request.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends PrimitiveArrayBuilder {
    public long[] values;
    public int size;

    @Override
    public final Object snapshot() {
        long[] copy = Arrays.copyOf(this.values, this.size);
        return new LongArrayHolder(copy);
    }

    @Override
    public final void ensureCapacity(int capacity) {
        long[] current = this.values;
        if (current.length < capacity) {
            int length = current.length * 2;
            if (capacity >= length) {
                length = capacity;
            }
            this.values = Arrays.copyOf(current, length);
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
