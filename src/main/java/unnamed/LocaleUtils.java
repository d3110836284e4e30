/*
 * Returns the first locale of the context's current configuration, the one its resources are
 * resolved for.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

/** The locale that the context's resources are shown in. */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    public static Locale getLocale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }
}
