/*
 * When the view gains focus and the shared FocusHolder holds a pending view, focus moves to that
 * view and the slot is cleared, so the hand-off happens once. On each change, gained or lost, a
 * kind-7 BoundRunnable carrying the row, the holder and the view is posted to the view's queue, so
 * it runs after this callback returns.
 */
package unnamed;

import android.view.View;

import org.jellyfin.androidtv.ui.DetailRowView;

public final class DetailRowFocusListener implements View.OnFocusChangeListener {
    public final FocusHolder focusState;
    public final DetailRowView detailRow;

    public DetailRowFocusListener(final FocusHolder focusState, final DetailRowView detailRow) {
        this.focusState = focusState;
        this.detailRow = detailRow;
    }

    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        final FocusHolder focusState = this.focusState;
        if (hasFocus) {
            final View pending = focusState.pendingFocusView;
            if (pending != null) {
                pending.requestFocus();
                focusState.pendingFocusView = null;
            }
        }
        view.post(new BoundRunnable(this.detailRow, focusState, view, (byte)7));
    }
}
