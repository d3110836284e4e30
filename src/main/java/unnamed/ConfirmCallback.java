/*
 * Handles the confirming button of the dialog: onClick uses neither the dialog nor which button,
 * reads the series timer id from the owner's item screen at click time, and leaves the screen
 * update and toast to the callback, which runs once the server call ends.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * The yes of the cancel series confirmation (TimerActions kind 3; kind 0): the server cancels the
 * program's series timer, then the screen shows the program without one and the toast says so.
 */
public final class ConfirmCallback implements DialogInterface.OnClickListener {
    public final byte kind;
    public final TimerActions owner;

    public ConfirmCallback(TimerActions owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ItemFragment target = this.owner.view;
        RecordOptions.cancelSeriesTimer(target, target.program.getSeriesTimerId(), cancelled -> {
            target.setRecSeriesTimer(null);
            ToastHelper.showToastRes(target.requireContext(), 2131886735);
            return null;
        });
    }
}
