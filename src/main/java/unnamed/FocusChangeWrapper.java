/*
 * Wraps a focus listener so a FocusTracker hears each focus change first, reported for the view's
 * parent when useParent is set; the wrapped listener, if there is one, then gets the same view and
 * flag.
 */
package unnamed;

import android.view.View;

public final class FocusChangeWrapper implements View.OnFocusChangeListener {
    public final View.OnFocusChangeListener delegate;
    public FocusTracker tracker;
    public boolean useParent;

    public FocusChangeWrapper(View.OnFocusChangeListener onFocusChangeListener, boolean useParent, FocusTracker focusTracker) {
        this.delegate = onFocusChangeListener;
        this.useParent = useParent;
        this.tracker = focusTracker;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (this.useParent) {
            // The cast requires the parent to be a View; otherwise it throws ClassCastException.
            view = (View) view.getParent();
        }
        this.tracker.onFocusChanged(view, hasFocus);
        View.OnFocusChangeListener onFocusChangeListener = this.delegate;
        if (onFocusChangeListener != null) {
            onFocusChangeListener.onFocusChange(view, hasFocus);
        }
    }
}
