/*
 * Supplies an activity-scoped object whose type is chosen by a byte kind fixed at construction.
 * Each get call looks up the activity's scope through ScopeLookup and resolves a class from it.
 * Kind 1 instead builds a fresh ActivityClientProvider and returns its result. Nothing is stored
 * between calls, so every get resolves again.
 */
package unnamed;

import android.app.Activity;

public final class ActivityServiceProvider implements Supplier {
    public final Activity activity;
    /**
     * Selects the branch in get; it is set once in the constructor and never changes.
     */
    public final byte kind;

    public ActivityServiceProvider(Activity activity, byte b) {
        this.kind = b;
        this.activity = activity;
    }

    @Override
    public final Object get() {
        byte b = this.kind;
        Activity activity = this.activity;
        // Kind 5 resolves ScreenController and kind 1 delegates to ActivityClientProvider. Kinds
        // 0, 2, 3, 4, 6 and 7, and any other value, resolve Dispatcher2 with null for both extra
        // arguments.
        switch (b) {
            case 0:
                return ScopeLookup.scopeOf(activity).resolve(ClassRefs.of(Dispatcher2.class), null, null);
            case 1:
                return new ActivityClientProvider(activity).get();
            case 2:
                return ScopeLookup.scopeOf(activity).resolve(ClassRefs.of(Dispatcher2.class), null, null);
            case 3:
                return ScopeLookup.scopeOf(activity).resolve(ClassRefs.of(Dispatcher2.class), null, null);
            case 4:
                return ScopeLookup.scopeOf(activity).resolve(ClassRefs.of(Dispatcher2.class), null, null);
            case 5:
                return ScopeLookup.scopeOf(activity).resolve(ClassRefs.of(ScreenController.class), null, null);
            case 6:
                return ScopeLookup.scopeOf(activity).resolve(ClassRefs.of(Dispatcher2.class), null, null);
            case 7:
                return ScopeLookup.scopeOf(activity).resolve(ClassRefs.of(Dispatcher2.class), null, null);
            default:
                return ScopeLookup.scopeOf(activity).resolve(ClassRefs.of(Dispatcher2.class), null, null);
        }
    }
}
