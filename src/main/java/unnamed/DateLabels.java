/*
 * Turns a date into a label, either relative to today through Android's DateUtils or as the full
 * weekday name in the context's locale.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/** A day's name as the date dialog shows it: relative to today ("Today", "Tomorrow") when asked, else the day of the week. */
public final class DateLabels {
    private DateLabels() {
    }

    public static String describe(Context context, LocalDateTime date, boolean relative) {
        if (relative) {
            // Both days are cut to midnight in the system zone so the hour never shifts the label:
            // tomorrow at 23:00 still reads "Tomorrow".
            long day = date.toLocalDate().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            return DateUtils.getRelativeTimeSpanString(day, today, DateUtils.DAY_IN_MILLIS).toString();
        }
        return DateTimeFormatter.ofPattern("EEEE", LocaleUtils.getLocale(context)).format(date);
    }
}
