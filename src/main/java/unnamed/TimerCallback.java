/*
 * Passes the edited options and the details fragment to RecordOptions.record, with a new
 * TimerActionCallback of kind 1 that receives the server's answer.
 */
package unnamed;

import org.jellyfin.sdk.model.api.SeriesTimerInfoDto;

/**
 * The record options editor's answer (kind 1, the only kind): the program is recorded with the
 * options as edited, and the program as the server now has it goes to TimerActionCallback's
 * kind 1, which shows its timer.
 */
public final class TimerCallback implements ResultCallback {
    public final byte kind;
    public final TimerActions owner;

    public TimerCallback(TimerActions owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object options) {
        // The options must be a SeriesTimerInfoDto; anything else fails the cast with a
        // ClassCastException before any request is made.
        RecordOptions.record(this.owner.view, (SeriesTimerInfoDto) options, new TimerActionCallback(this.owner, (byte) 1));
        return null;
    }
}
