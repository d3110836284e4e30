/*
 * An immutable pair of coil Dimension values with value-based equals and hashCode and a readable
 * toString, plus a shared DEFAULT instance.
 */
package unnamed;

import coil3.size.Dimension;

public final class Size {
    public final Dimension width;

    public final Dimension height;

    /**
     * Same instance is equal at once; otherwise the argument must be a Size with equal width and
     * equal height, and null or any other type gives false.
     */
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Size) {
                Size that = (Size) o;
                if (!this.width.equals(that.width) || !this.height.equals(that.height))
                    return false;
            } else {
                return false;
            }

            return true;
        }
        return true;
    }

    public final int hashCode() {
        // Width's hash times 31 plus height's hash, so swapping width and height usually changes
        // the result.
        int result = width.hashCode();
        result *= 31;
        result += height.hashCode();
        return result;
    }

    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }

    public Size(Dimension bounds, Dimension bounds2) {
        width = bounds;
        height = bounds2;
    }

    /**
     * Uses the same coil Dimension.Undefined for both dimensions.
     */
    public static final Size DEFAULT;
    static {
        Dimension constants = Dimension.Undefined.INSTANCE;
        DEFAULT = new Size(constants, constants);
    }
}
