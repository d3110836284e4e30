/*
 * Builds locale-aware formatting pieces from a Context: the first configured locale, a clock
 * pattern that obeys the user's 12/24-hour choice, and ICU number symbols; each call builds fresh
 * objects and the class holds no state.
 */
package unnamed;

import android.content.Context;
import android.os.LocaleList;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Locale and time-format helpers that follow the device's settings.
 */
public final class DateTimeFormatters {
    private DateTimeFormatters() {
    }

    /** The first locale of the context's configuration. */
    public static Locale localeOf(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    /** Hours and minutes, in 24-hour or 12-hour form as the user chose in the system settings. */
    public static DateTimeFormatter timeFormatter(Context context) {
        Locale locale = localeOf(context);
        // A skeleton names fields only; getBestDateTimePattern orders and punctuates them for the
        // locale, so "hm" in US English becomes "h:mm a".
        String skeleton = android.text.format.DateFormat.is24HourFormat(context) ? "Hm" : "hm";
        return DateTimeFormatter.ofPattern(android.text.format.DateFormat.getBestDateTimePattern(locale, skeleton), locale);
    }

    public static LocaleList toLocaleList(Locale[] locales) {
        return new LocaleList(locales);
    }

    public static android.icu.text.DecimalFormatSymbols symbolsFor(Locale locale) {
        return android.icu.text.DecimalFormatSymbols.getInstance(locale);
    }
}
