/*
 * Runs once the cancel has succeeded. It reaches the popup through the click listener, shows the
 * toast, closes the popups and asks the guide to redraw the popup's program. The guide given must
 * be a ProgramActionListener, or the last step fails its cast.
 */
package unnamed;

import android.widget.Toast;

/**
 * What a program popup does once the server cancelled its program's timer (the files build it as
 * BackgroundTask kind 4, a kind that BackgroundTask gives to the record popup): the toast says so,
 * the popups close and the guide shows the program again.
 */
public final class TimerCancelledAction implements Supplier {
    public final TimerClickListener2 clickListener;
    public final ItemSource guide;

    public TimerCancelledAction(TimerClickListener2 clickListener, ItemSource guide, byte kind) {
        this.clickListener = clickListener;
        this.guide = guide;
    }

    @Override
    public final Object get() {
        // popup.item is read after dismissPopups, so dismissing must leave the item in place.
        ProgramActionsPopup popup = this.clickListener.holder;
        Toast.makeText(popup.context, R.string.recording_cancelled, Toast.LENGTH_SHORT).show();
        popup.dismissPopups();
        ((ProgramActionListener) this.guide).refreshProgram(popup.item);
        return null;
    }
}
