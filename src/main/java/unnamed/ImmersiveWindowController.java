/*
 * Abstract window controller that fixes the system-bar behavior at value 2 in its final p
 * override, so subclasses cannot change it.
 */
package unnamed;

import android.view.Window;

public abstract class ImmersiveWindowController extends y96 {
    public ImmersiveWindowController(Window window, ViewCompatConfig compat) {
        super(window, compat);
    }

    @Override
    public final void p() {
        // 2: system bars show transiently on swipe
        a.setSystemBarsBehavior(2);
    }
}
