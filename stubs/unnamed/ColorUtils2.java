package unnamed;

/**
 * Compose's Color operations on the packed value, for sRGB colors (color space id 0 in the low six
 * bits, ARGB in the high 32 bits): the stand-in draws nothing, so no other color space occurs.
 */
public final class ColorUtils2 {
    /** Color.Unspecified's packed value. */
    public static final long UNSPECIFIED = 16L;
    public static final long unspecified = UNSPECIFIED;
    /** Color.Black. */
    public static final long BLACK = 0xFF000000L << 32;

    private ColorUtils2() {
    }

    public static float getAlpha(long color) {
        return (color >>> 56 & 0xFF) / 255.0F;
    }

    public static float alpha(long color) {
        return getAlpha(color);
    }

    public static float getRed(long color) {
        return (color >>> 48 & 0xFF) / 255.0F;
    }

    public static float getGreen(long color) {
        return (color >>> 40 & 0xFF) / 255.0F;
    }

    public static float getBlue(long color) {
        return (color >>> 32 & 0xFF) / 255.0F;
    }

    /** Color.copy(alpha = alpha): the same color with the alpha channel replaced. */
    public static long withAlpha(long color, float alpha) {
        long a = (long) (alpha * 255.0F + 0.5F) & 0xFF;
        return color & 0x00FFFFFF00000000L | a << 56;
    }

    /** Color.toString. */
    public static String describe(long color) {
        return "Color(" + getRed(color) + ", " + getGreen(color) + ", " + getBlue(color) + ", " + getAlpha(color) + ", sRGB IEC61966-2.1)";
    }

    public static String colorToString(long color) {
        return describe(color);
    }
}
