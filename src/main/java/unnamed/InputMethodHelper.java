/*
 * Hooks for InputMethodManager access whose defaults report unavailable and give no target view or
 * client token.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class InputMethodHelper {
    public boolean isAvailable(InputMethodManager inputMethodManager) {
        return false;
    }

    public View getTargetView(InputMethodManager inputMethodManager) {
        return null;
    }

    public Object getClientToken(InputMethodManager inputMethodManager) {
        return null;
    }
}
