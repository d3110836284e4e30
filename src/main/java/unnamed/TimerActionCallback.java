/*
 * Handles the result of a timer action for the owner's item fragment. Kind 0 opens the
 * series-timer editor with a kind-1 timer callback for the follow-up. Every other kind stores the
 * returned item on the fragment, updates its series-timer and timer ids, and shows a toast. Both
 * paths return null.
 */
package unnamed;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.SeriesTimerInfoDto;

public final class TimerActionCallback implements ResultCallback {
    public final byte kind;
    public final TimerActions owner;

    public TimerActionCallback(TimerActions owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object resultDto) {
        byte kind = this.kind;
        TimerActions self = this.owner;
        switch (kind) {
            case 0: {
                SeriesTimerInfoDto timerInfo = (SeriesTimerInfoDto) resultDto;
                ItemFragment target = self.view;
                TimerCallback callback = new TimerCallback(self, (byte) 1);
                // The edit result is handled by the new callback, not by this one.
                OptionPicker.editSeriesTimer(target, timerInfo, callback);
                break;
            }
            default: {
                BaseItemDto item = (BaseItemDto) resultDto;
                ItemFragment target = self.view;
                // The item is stored before the timer ids are read from it and set, so the
                // fragment holds the refreshed item.
                target.item = item;
                target.setRecSeriesTimer(item.getSeriesTimerId());
                target.setRecTimer(item.getTimerId());
                // The toast text comes from a string resource referenced by its id.
                ToastHelper.showToastRes(target.requireContext(), 2131886737);
            }
        }
        return null;
    }
}
