/*
 * Wraps a short array with equality by content: wrappers with equal elements are equal and hash
 * alike, unlike bare arrays. The given array is kept, not copied.
 */
package unnamed;

import java.util.Arrays;

/**
 * kotlin.UShortArray boxed: unsigned shorts kept in a short[].
 */
public final class ShortArrayValue {
    public final short[] storage;

    public ShortArrayValue(short[] storage) {
        this.storage = storage;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShortArrayValue && Arrays.equals(((ShortArrayValue) other).storage, this.storage);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.storage);
    }
}
