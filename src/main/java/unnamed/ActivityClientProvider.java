/*
 * Gives the popup the activity's API client by asking the activity's scope for Dispatcher2 each
 * time get is called.
 */
package unnamed;

import android.app.Activity;

/**
 * The activity's API client, resolved from the activity's scope on each get: ActivityServiceProvider's
 * kind 1, moved here (that file hands on to it) so that the live TV popup runs while that file waits
 * on ScreenController, its kind 5's class, which no branch has written yet.
 */
public final class ActivityClientProvider implements Supplier {
    public final Activity activity;

    public ActivityClientProvider(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object get() {
        Activity activity = this.activity;
        // Nothing is cached, so each get repeats the lookup and returns whatever the scope holds
        // at that moment.
        return ScopeLookup.scopeOf(activity).resolve(ClassRefs.of(Dispatcher2.class), null, null);
    }
}
