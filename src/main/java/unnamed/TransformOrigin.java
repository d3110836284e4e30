/*
 * Wraps a packed long with equality, hashing and text built on the raw value. Center shows the
 * packing: 0.5f's bits fill both 32-bit halves. The 4294967295L mask stops sign extension of the
 * low half from overwriting the high half. hashCode folds the halves together with XOR.
 */
package unnamed;

public final class TransformOrigin {
    public final long packedValue;
    public static final int Unset = 0;
    static {
        Center = (long) Float.floatToRawIntBits(0.5f) << 32 | Float.floatToRawIntBits(0.5f) & 4294967295L;
    }
    public static final long Center;

    public TransformOrigin(long j) {
        this.packedValue = j;
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    public static String packedToString(long j) {
        return "TransformOrigin(packedValue=" + j + ")";
    }

    public final boolean equals(Object obj) {
        if (obj instanceof TransformOrigin) {
            long j = ((TransformOrigin) obj).packedValue;
            return this.packedValue == j;
        }
        return false;
    }

    public final int hashCode() {
        long j = this.packedValue;
        return (int) (j ^ (j >>> 32));
    }

    public final String toString() {
        return packedToString(this.packedValue);
    }
}
