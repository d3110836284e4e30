/*
 * Mutable holder for the parent PopupWindow, which stays null until a caller sets it.
 */
package unnamed;

import android.widget.PopupWindow;

/** The popup that a program's actions popup was opened from; it is dismissed along with it. */
public final class ParentPopup {
    public PopupWindow window;
}
