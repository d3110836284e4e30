/*
 * Supplies one of two objects for the fragment, chosen by kind on every get.
 */
package unnamed;

/**
 * kind 1: the parameters that the search screen's results holder is made with (the screen's
 * fragment); kind 2: the API client of the recordings screen's activity.
 */
public final class FragmentLambda implements Supplier {
    public final androidx.fragment.app.Fragment fragment;
    public final byte kind;

    public FragmentLambda(androidx.fragment.app.Fragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (this.kind == 2) {
            // requireActivity throws IllegalStateException if the fragment is detached, and the
            // lookup runs on each call rather than once.
            return ScopeLookup.scopeOf(fragment.requireActivity()).resolve(ClassRefs.of(Dispatcher2.class), null, null);
        }
        // Every kind other than 2 lands here.
        return new ParametersHolder(fragment);
    }
}
