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

    public final BackStackRecord add(int containerViewId, Class fragmentClass, Bundle args, String tag) {
        this.transaction.add(containerViewId, fragmentClass, args, tag);
        return this;
    }

    public final int commit() {
        this.transaction.setTransition(this.transition);
        return this.transaction.commit();
    }
}
