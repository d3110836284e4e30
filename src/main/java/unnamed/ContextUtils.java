/*
 * Finds the activity behind a popup's context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Context helpers of the live TV popups. */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The activity behind a context, through its wrappers; null when there is none. */
    public static Activity unwrapActivity(Context context) {
        // Activity is itself a ContextWrapper, so the check sits inside the loop; a base that
        // isn't a wrapper, or a null context, ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
