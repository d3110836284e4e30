/*
 * Acts as a Supplier that runs one action on a BaseFragment, chosen by the type byte, and returns
 * Unit, except case 2. Case 2 returns a SparseArray filled from the root view's saved hierarchy
 * state. Cases 4 and the default pass the same rootView to focusManager.attach and listener.detach
 * respectively.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import kotlin.Unit;

public final class FragmentCallback implements Supplier {
    public final byte type;
    public final BaseFragment fragment;

    public FragmentCallback(BaseFragment fragment, byte type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object get() {
        byte type = this.type;
        Unit result = Unit.INSTANCE;
        BaseFragment fragment = this.fragment;
        switch (type) {
            case 0:
                FragmentHelper.performCreate(fragment);
                return result;
            case 1:
                fragment.pagerAdapter.release();
                return result;
            case 2: {
                // A new array is built on every call, so each result is separate from earlier
                // ones.
                SparseArray<Parcelable> layout = new SparseArray<>();
                fragment.rootView.saveHierarchyState(layout);
                return layout;
            }
            case 3:
                BaseFragment.refreshState(fragment);
                return result;
            case 4: {
                View attachView = fragment.rootView;
                fragment.focusManager.attach(attachView);
                return result;
            }
            default: {
                // Any type other than 0 to 4 takes this branch.
                View detachView = fragment.rootView;
                fragment.listener.detach(detachView);
                return result;
            }
        }
    }
}
