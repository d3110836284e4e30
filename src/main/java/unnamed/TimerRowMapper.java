/*
 * A two-argument function that checks the type of its first argument and wraps it in the matching
 * TimerRow subclass; the row object itself is the result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import org.jellyfin.sdk.model.api.SeriesTimerInfoDto;

/**
 * Makes each entry of the series timers list into the row item that shows it: an option button or
 * a series timer (ComposeLambdaHandler's kind 27, moved here unchanged; that kind hands on to this
 * class). The second argument, the entry's index, is not read.
 */
public final class TimerRowMapper implements Function2 {
    @Override
    public final Object invoke(Object a, Object b) {
                // A null first argument matches neither test and goes to the error branch.
                TimerRow row = null;
                // Only TimerItem and SeriesTimerInfoDto are mapped. For any other type the error
                // is reported, and null is returned if handleError returns.
                if (a instanceof TimerItem) {
                    // A TimerItem whose text is "Schedule" becomes a TimerItemRow whose getName
                    // gives "Schedule".
                    row = new TimerItemRow((TimerItem) a);
                } else if (a instanceof SeriesTimerInfoDto) {
                    row = new SeriesTimerRow((SeriesTimerInfoDto) a);
                } else {
                    ErrorHandler.handleError("Unknown type for item");
                }
                return row;
    }
}
