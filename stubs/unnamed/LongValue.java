package unnamed;

/**
 * Compose's Offset as the files box and handle it: a point packed into one long, x's float bits
 * in the high 32 bits and y's in the low 32 (as androidx.compose.ui.geometry.Offset here), with
 * the value-class helpers the files call on the packed form.
 */
public final class LongValue {
    public final long packed;

    public LongValue(long packed) {
        this.packed = packed;
    }

    static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | ((long) Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static long sum(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    public static long difference(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    public static long scale(long value, float factor) {
        return pack(x(value) * factor, y(value) * factor);
    }

    /** Equal as offsets: the packed forms match. */
    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static boolean equalsValue(long a, long b) {
        return a == b;
    }

    /** Offset's toString: one decimal per coordinate, or Offset.Unspecified for the NaN pair. */
    public static String format(long packed) {
        float x = x(packed);
        float y = y(packed);
        if (Float.isNaN(x) && Float.isNaN(y)) {
            return "Offset.Unspecified";
        }
        return "Offset(" + oneDecimal(x) + ", " + oneDecimal(y) + ")";
    }

    public static String asString(long packed) {
        return format(packed);
    }

    private static String oneDecimal(float value) {
        return String.valueOf(Math.round(value * 10.0) / 10.0);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LongValue && ((LongValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return format(packed);
    }
}
