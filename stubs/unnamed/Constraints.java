package unnamed;

/**
 * Compose's Constraints, packed into a long as the files pass them. This stand-in packs the four
 * bounds in 16 bits each (min width, max width, min height, max height from the low end), with
 * 0xFFFF for an unbounded maximum; there is no layout engine that measures with them.
 */
public final class Constraints {
    /** Compose's Constraints.Infinity. */
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int UNBOUNDED = 0xFFFF;

    private Constraints() {
    }

    static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return field(minWidth) | field(maxWidth) << 16 | field(minHeight) << 32 | field(maxHeight) << 48;
    }

    private static long field(int value) {
        // Bounds are clamped to 0..65534 here, with only INFINITY kept as unbounded. Compose's
        // Constraints hold larger values and throw on negative ones.
        return value == INFINITY ? UNBOUNDED : Math.min(Math.max(value, 0), UNBOUNDED - 1);
    }

    private static int read(long constraints, int shift) {
        int value = (int) (constraints >>> shift & UNBOUNDED);
        return value == UNBOUNDED ? INFINITY : value;
    }

    public static int minWidth(long constraints) {
        return read(constraints, 0);
    }

    public static int maxWidth(long constraints) {
        return read(constraints, 16);
    }

    public static int minHeight(long constraints) {
        return read(constraints, 32);
    }

    public static int maxHeight(long constraints) {
        return read(constraints, 48);
    }

    public static int getMinWidth(long constraints) {
        return minWidth(constraints);
    }

    public static int getMaxWidth(long constraints) {
        return maxWidth(constraints);
    }

    public static int getMinHeight(long constraints) {
        return minHeight(constraints);
    }

    public static int getMaxHeight(long constraints) {
        return maxHeight(constraints);
    }

    public static boolean hasFixedWidth(long constraints) {
        return minWidth(constraints) == maxWidth(constraints);
    }

    public static boolean hasFixedHeight(long constraints) {
        return minHeight(constraints) == maxHeight(constraints);
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != INFINITY;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != INFINITY;
    }

    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** The given bounds, kept inside these constraints. */
    public static long withLimits(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int lowW = minWidth(constraints), highW = maxWidth(constraints);
        int lowH = minHeight(constraints), highH = maxHeight(constraints);
        return pack(clamp(minWidth, lowW, highW), clamp(maxWidth, lowW, highW), clamp(minHeight, lowH, highH), clamp(maxHeight, lowH, highH));
    }

    private static int clamp(int value, int low, int high) {
        return Math.max(low, Math.min(value, high));
    }
}
