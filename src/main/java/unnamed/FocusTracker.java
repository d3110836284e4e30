/*
 * Implementers receive the view and whether it now holds focus.
 */
package unnamed;

import android.view.View;

/** Told when an item view gains or loses focus, to highlight it. */
public interface FocusTracker {
    void onFocusChanged(View view, boolean hasFocus);
}
