/*
 * Text helpers for the UI: a float rounded to one decimal, a count in its plural form, and a check
 * for TV mode, plus two composable items that draw nothing.
 */
package unnamed;

import android.content.Context;

/**
 * Number formatting: a float with one decimal as Compose's geometry toString writes it, and a
 * count in its plural form from the app's resources; and the HEVC level list's fixed items.
 */
public final class FloatFormat {
    private FloatFormat() {
    }

    /**
     * The HEVC level list's heading and the divider under it (ItemsUpdater): no file holds the
     * heading's text, and the stand-in draws no dividers, so each is an item that shows nothing.
     */
    public static final kotlin.jvm.functions.Function3 LEADING_ITEM = (scope, composer, changed) -> kotlin.Unit.INSTANCE;
    /**
     * Both items ignore scope, composer and changed and only return Unit, so they emit no UI.
     */
    public static final kotlin.jvm.functions.Function3 SEPARATOR_ITEM = (scope, composer, changed) -> kotlin.Unit.INSTANCE;

    /**
     * The value with one decimal, as Compose's toStringAsFixed(1) gives it: the fraction past the
     * decimal is cut toward zero and rounded up from .5, so 1.25 gives "1.3" and -1.25 gives "-1.2".
     */
    public static String toDecimalString(float value) {
        // These are checked first because NaN would cast to 0 and print "0.0", and the infinities
        // would cast to the int limits.
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0.0f ? "-Infinity" : "Infinity";
        }
        float shifted = value * 10.0f;
        int truncated = (int) shifted;
        // 3.0f gives shifted 30, rounded 30 and "3.0"; 2.34f gives 23.4, truncated 23 and a
        // fraction of 0.4, so the result is "2.3".
        int rounded = shifted - truncated >= 0.5f ? truncated + 1 : truncated;
        return Float.toString(rounded / 10.0f);
    }

    /** The plural resource for the count, with the count filled in. */
    public static String format(Context context, int pluralsId, long count) {
        // The int count picks the plural form (in English, 1 picks "one" and 5 picks "other"), and
        // the long is also passed as the format argument.
        return context.getResources().getQuantityString(pluralsId, (int) count, count);
    }

    /** True on a TV: the device runs in television mode. */
    public static boolean isDeviceTv(Context context) {
        android.app.UiModeManager uiModeManager = (android.app.UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager != null && uiModeManager.getCurrentModeType() == android.content.res.Configuration.UI_MODE_TYPE_TELEVISION;
    }
}
