/*
 * Collects bytes in a growable buffer; build copies only the first size bytes into a new array, so
 * the returned ByteArrayValue shares no storage with the builder.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuilder extends PrimitiveArrayBuilder {
    public byte[] buffer;
    public int size;

    @Override
    public final Object build() {
        byte[] result = Arrays.copyOf(this.buffer, this.size);
        return new ByteArrayValue(result);
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        byte[] current = this.buffer;
        if (current.length < requiredCapacity) {
            // Growth doubles the buffer unless that is still too small. A length of 8 needing 20
            // grows to 20, and needing 10 grows to 16. An empty buffer always takes the required
            // size.
            int length = current.length * 2;
            if (requiredCapacity >= length) {
                length = requiredCapacity;
            }
            this.buffer = Arrays.copyOf(this.buffer, length);
        }
    }

    @Override
    public final int getPosition() {
        return this.size;
    }
}
