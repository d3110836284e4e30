/*
 * Collects fragment operations into one FragmentTransaction begun at construction. Every operation
 * passes through next, which first applies the four current animation fields, so animations set
 * before an operation go with it and later changes do not. reorderingAllowed is read only at
 * commit, and the transaction can be committed once.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * A fragment transaction as the files fill it in (androidx's BackStackRecord, field by field),
 * carried out by a real FragmentTransaction of the manager. As in androidx, the animations set on
 * it apply to the operations added after them.
 */
public final class TransactionBuilder {
    public final FragmentManager manager;
    public final FragmentTransaction transaction;
    public boolean reorderingAllowed;
    /**
     * All animation fields start at 0, which FragmentTransaction takes as no animation.
     */
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;

    public TransactionBuilder(FragmentManager manager) {
        this.manager = manager;
        this.transaction = manager.beginTransaction();
    }

    private FragmentTransaction next() {
        return this.transaction.setCustomAnimations(this.enterAnim, this.exitAnim, this.popEnterAnim, this.popExitAnim);
    }

    /** One operation by androidx's codes: 3 remove, 4 hide, 5 show, 6 detach, 7 attach. */
    public final void addOp(FragmentOp op) {
        Fragment fragment = op.fragment;
        // Only codes 3 to 7 are handled here; operations that need a container go through add and
        // replace below.
        switch (op.opCode) {
            case 3:
                next().remove(fragment);
                return;
            case 4:
                next().hide(fragment);
                return;
            case 5:
                next().show(fragment);
                return;
            case 6:
                next().detach(fragment);
                return;
            case 7:
                next().attach(fragment);
                return;
            default:
                // An unknown code, such as 1, throws before anything is added and leaves the
                // transaction as it was.
                throw new IllegalArgumentException("Unknown fragment operation " + op.opCode);
        }
    }

    public final void add(int containerViewId, Fragment fragment, String tag) {
        next().add(containerViewId, fragment, tag);
    }

    public final void replace(int containerViewId, Fragment fragment, String tag) {
        next().replace(containerViewId, fragment, tag);
    }

    public final void remove(Fragment fragment) {
        next().remove(fragment);
    }

    public final int commit() {
        return commitInternal(false, false);
    }

    /** Commits, allowing the manager's state to be lost when allowStateLoss is set. */
    public final int commitInternal(boolean allowStateLoss, boolean unused) {
        this.transaction.setReorderingAllowed(this.reorderingAllowed);
        // Returns the back stack entry id, or -1 when the transaction was not added to the back
        // stack; a second commit throws IllegalStateException.
        return allowStateLoss ? this.transaction.commitAllowingStateLoss() : this.transaction.commit();
    }
}
