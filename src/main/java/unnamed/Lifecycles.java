/*
 * Forwards to ReportFragment.injectIfNeededIn, which adds lifecycle reporting to the activity only
 * when it is not already there.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.ReportFragment;

/** Gives an activity the lifecycle events of androidx's lifecycle library. */
public abstract class Lifecycles {
    public static void attach(Activity activity) {
        ReportFragment.injectIfNeededIn(activity);
    }
}
