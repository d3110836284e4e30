/*
 * Turns a LocalDateTime into short text by comparing its year and day of year with the current
 * ones. It gives today, tomorrow, a weekday name for the days just ahead, an optional day count,
 * or otherwise a localized short date and time. Strings and the locale come from the given
 * context, and the current time is read from the system clock on each call.
 */
package unnamed;

import android.content.Context;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

/**
 * A date as the guide's popups name it relative to today (moved out of MediaUtils, which hands on
 * to it, so that the program popup runs without that merged file).
 */
public final class RelativeDateFormatter {
    private RelativeDateFormatter() {
    }

    /**
     * Compares calendar days only and ignores the time of day. Only dates in the current year get
     * relative text, so 1 January viewed on 31 December falls through to the full date.
     */
    public static String formatRelativeDate(Context context, LocalDateTime localDateTime, boolean z) {
        LocalDateTime now = LocalDateTime.now();
        if (localDateTime.getYear() == now.getYear()) {
            if (localDateTime.getDayOfYear() == now.getDayOfYear()) {
                return context.getString(R.string.relative_date_today);
            }
            // With day-of-year arithmetic, viewing on day 100 makes day 101 tomorrow.
            if (localDateTime.getDayOfYear() == now.getDayOfYear() + 1) {
                return context.getString(R.string.relative_date_tomorrow);
            }
            // Two to six days ahead show the short weekday name. One day ahead was already handled
            // above.
            if (localDateTime.getDayOfYear() < now.getDayOfYear() + 7 && localDateTime.getDayOfYear() > now.getDayOfYear()) {
                // EE gives the abbreviated weekday in the context's locale, for example Fri for a
                // date four days after a Monday.
                return localDateTime.format(DateTimeFormatter.ofPattern("EE", DateTimeFormatters.localeOf(context)));
            }
            // Covers the remaining same-year dates, including past ones, which give a negative day
            // count.
            if (z) {
                return context.getString(R.string.relative_date_days, Integer.valueOf(localDateTime.getDayOfYear() - now.getDayOfYear()));
            }
        }
        // Fallback: the locale's short date and time.
        FormatStyle formatStyle = FormatStyle.SHORT;
        formatStyle.getClass();
        // Uses the locale from DateTimeFormatters.localeOf, the same locale as the weekday branch,
        // so the order of date and time parts follows it.
        DateTimeFormatter ofLocalizedDateTime = DateTimeFormatter.ofLocalizedDateTime(formatStyle).withLocale(DateTimeFormatters.localeOf(context));
        ofLocalizedDateTime.getClass();
        return ofLocalizedDateTime.format(localDateTime);
    }
}
