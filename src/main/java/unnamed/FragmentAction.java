/*
 * Each invoke builds a fresh kind-2 FragmentLambda and returns what it resolves. The fragment must
 * be attached at that moment, or requireActivity throws.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * kind 1 (the only one the files build): the API client of the library screen's activity, read
 * when the live TV rows load; the recordings screen's FragmentLambda kind 2 reads it the same way.
 */
public final class FragmentAction implements Function0 {
    public final androidx.fragment.app.Fragment fragment;
    public final byte kind;

    public FragmentAction(androidx.fragment.app.Fragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new FragmentLambda(fragment, (byte) 2).get();
    }
}
