package unnamed;

/**
 * Compose's TransformOrigin value-class helpers on its packed form (pivot fractions x and y as
 * float bits in one long).
 */
public final class TransformOriginUtils {
    private TransformOriginUtils() {
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    /** The value class's own toString. */
    public static String format(long packedValue) {
        return "TransformOrigin(packedValue=" + packedValue + ")";
    }
}
