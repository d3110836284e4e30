/*
 * Wraps a SeriesTimerInfoDto for the list and takes the row's name straight from the timer.
 */
package unnamed;

import org.jellyfin.sdk.model.api.SeriesTimerInfoDto;

/** A series timer of the series timers list, as its row shows it. */
public final class SeriesTimerRow extends TimerRow {
    public final SeriesTimerInfoDto timer;

    public SeriesTimerRow(SeriesTimerInfoDto timer) {
        this.timer = timer;
    }

    @Override
    public final String getName() {
        return this.timer.getName();
    }
}
