/*
 * Growable short buffer: ensureCapacity enlarges data, and build copies the first size elements
 * into a ShortArrayValue.
 */
package unnamed;

import java.util.Arrays;

/**
 * Build a new {@link ShortArrayValue}
 */
public final class ShortArrayBuilder extends PrimitiveBuilder {
    public short[] data;
    public int size;

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final void ensureCapacity(int capacity) {
        short[] current = this.data;
        if (current.length < capacity) {
            // Grows to the larger of double the length and the request. Example: length 4 with
            // request 5 gives 8; with request 20 it gives 20.
            int length = current.length * 2;
            if (capacity >= length) {
                length = capacity;
            }
            this.data = Arrays.copyOf(this.data, length);
        }
    }

    @Override
    public final Object build() {
        return new ShortArrayValue(Arrays.copyOf(this.data, this.size));
    }
}
