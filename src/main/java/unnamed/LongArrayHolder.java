/*
 * Compares and hashes by content, so two holders of equal arrays are equal and share a hash code.
 */
package unnamed;

import java.util.Arrays;

/**
 * kotlin.ULongArray boxed: unsigned longs kept in a long[].
 */
public final class LongArrayHolder {
    public final long[] values;

    public LongArrayHolder(long[] values) {
        // The array is kept, not copied, so changing it later changes equals and hashCode.
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LongArrayHolder && Arrays.equals(((LongArrayHolder) other).values, this.values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.values);
    }
}
