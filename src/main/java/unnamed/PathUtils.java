/*
 * Static string, path and colour helpers. indexOf and endsWith give Kotlin-style character
 * searches, and checkNonNegative guards counts. linearized and lstarToArgb convert sRGB components
 * to linear values and CIE L* values to grey, both against the D65 white point.
 */
package unnamed;

import androidx.core.graphics.ColorUtils;
import java.util.Arrays;

/**
 * Path and string helpers (Kotlin's indexOf/endsWith on a path, array copy) and the colour math of
 * androidx's CAM16 utilities that the colour-state-list inflater uses.
 */
public final class PathUtils {
    /**
     * The content of the about screen's Compose host (AboutFragment). What it composes is in no
     * file, so it composes nothing.
     */
    public static final kotlin.jvm.functions.Function2 composeContent = (composer, changed) -> kotlin.Unit.INSTANCE;

    /** The sRGB to CIE XYZ matrix (D65), rows X, Y, Z. */
    public static final float[][] SRGB_TO_XYZ = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}
    };

    /** The D65 white point in XYZ, scaled so that Y is 100. */
    private static final float[] WHITE_POINT_D65 = {95.047f, 100.0f, 108.883f};

    private PathUtils() {
    }

    /** The first index of the character at or after start; mask is the compiled default-argument mask. */
    public static int indexOf(char c, int start, int mask, CharSequence text) {
        // Returns -1 when the character is absent or start is at or past the end; a negative start
        // searches from 0.
        return text.toString().indexOf(c, start);
    }

    /**
     * Kotlin's endsWith(char), as the copied path join (File.resolve) and its root length call it:
     * whether the text ends with the character.
     */
    public static boolean endsWith(CharSequence text, char c) {
        // An empty text gives false rather than an exception.
        return text.length() > 0 && text.charAt(text.length() - 1) == c;
    }

    public static float[] copyOf(float[] source, int length) {
        return Arrays.copyOf(source, length);
    }

    /** Guava's checkNonnegative: the value, or an exception naming it. */
    public static int checkNonNegative(String name, int value) {
        if (value < 0) {
            // checkNonNegative("count", -2) throws with "count cannot be negative but was: -2";
            // zero passes.
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** An 8-bit sRGB component made linear, scaled to 0..100. */
    public static float linearized(int component) {
        float normalized = component / 255.0f;
        // The 0.04045 threshold splits the linear and power segments: component 10 (0.039) takes
        // the linear branch and 11 (0.043) the power branch; 255 gives 100 and 0 gives 0.
        if (normalized <= 0.04045f) {
            return normalized / 12.92f * 100.0f;
        }
        return (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f) * 100.0f;
    }

    /** The grey colour with the given CIE L* (0 gives black, 100 white). */
    public static int lstarToArgb(float lstar) {
        if (lstar < 1.0f) {
            return 0xff000000;
        }
        if (lstar > 99.0f) {
            return 0xffffffff;
        }
        float epsilon = 216.0f / 24389.0f;
        float kappa = 24389.0f / 27.0f;
        float ft = (lstar + 16.0f) / 116.0f;
        boolean cubeExceedsEpsilon = ft * ft * ft > epsilon;
        // kappa times epsilon is 8, so L* above 8 takes the cubic branch; for L* 50, ft is 0.569
        // and its cube 0.184, so Y is 18.4 of the white point's 100.
        float y = lstar > 8.0f ? ft * ft * ft : lstar / kappa;
        float xz = cubeExceedsEpsilon ? ft * ft * ft : (116.0f * ft - 16.0f) / kappa;
        return ColorUtils.XYZToColor(xz * WHITE_POINT_D65[0], y * WHITE_POINT_D65[1], xz * WHITE_POINT_D65[2]);
    }
}
