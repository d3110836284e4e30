/*
 * Wraps one transaction, begun in the constructor. m queues replacements and returns this for
 * chaining, and g commits.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** androidx's fragment transaction (BackStackRecord) under its renamed members, on manager. */
public final class zq {
    public final FragmentTransaction transaction;

    public zq(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    /** replace(containerViewId, fragment, tag). */
    public final zq m(int containerViewId, androidx.fragment.app.Fragment fragment, String tag) {
        this.transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    /** commit(). */
    public final int g() {
        // commit schedules the transaction and returns its back stack id, or -1 when it is not
        // added to the back stack. A transaction commits only once.
        return this.transaction.commit();
    }
}
