/*
 * Wraps a FragmentTransaction begun on the manager at construction, so each record holds exactly
 * one transaction. replace calls queue onto it, and commit applies the transition field and then
 * commits.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * androidx's fragment transaction as the files build it: the manager's own transaction, with the
 * transition the caller sets on the field before committing.
 */
public final class BackStackRecord {
    public final FragmentManager manager;
    public int transition;
    private final FragmentTransaction transaction;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
        this.transaction = manager.beginTransaction();
    }

    /** Puts the fragment in the container in place of the one it holds (the sign-in screen's form). */
    public final BackStackRecord replace(int containerViewId, Class fragmentClass, Bundle args, String tag) {
        this.transaction.replace(containerViewId, fragmentClass, args, tag);
        return this;
    }

    public final int commit() {
        // The transition is read only at commit, so it may be set at any time before. Left at 0,
        // it is FragmentTransaction.TRANSIT_NONE.
        this.transaction.setTransition(this.transition);
        return this.transaction.commit();
    }
}
