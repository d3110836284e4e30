/*
 * Passes a result callback's value on to RecordOptions.recordSeries, together with the owner's
 * view and a new kind 1 TimerActionCallback. The incoming value must be a SeriesTimerInfoDto, or
 * the cast fails with ClassCastException. apply always returns null.
 */
package unnamed;

import org.jellyfin.sdk.model.api.SeriesTimerInfoDto;

/**
 * The record series button's answer (TimerActions kind 3; kind 0, the only kind): the program's
 * default series timer is made at the server as it is, and the program as the server now has it
 * goes to TimerActionCallback's kind 1, which shows its timers.
 */
public final class ItemUpdateCallback implements ResultCallback {
    public final byte kind;
    public final TimerActions owner;

    public ItemUpdateCallback(TimerActions owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object seriesTimer) {
        RecordOptions.recordSeries(this.owner.view, (SeriesTimerInfoDto) seriesTimer, new TimerActionCallback(this.owner, (byte) 1));
        return null;
    }
}
