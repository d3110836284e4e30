/*
 * Hosts one fragment at a time in a lazily created container under the tag "content", and keeps a
 * back stack of NavEntry records holding each screen's class, arguments, saved state and fragment.
 * navigate and goBack adjust the stack, queue removals in one transaction and finish through
 * applyEntry, which builds or reattaches the target fragment and commits. Before a push leaves a
 * screen, and before the view saves its own state, saveCurrentEntry stores the shown fragment's
 * state on the top entry so a later instance can be restored from it. The stack itself travels
 * through the view's saved Bundle.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.FrameLayout;

import androidx.core.os.BundleCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

public final class NavigationLayout extends FrameLayout {
    /**
     * Resolved on first use. Every method here goes through getFragmentManager, so all
     * transactions share this one manager.
     */
    public final LazyValue fragmentManagerHolder;
    /**
     * Built on first use from the context and this layout, and its id is the container that
     * replace targets.
     */
    public final LazyValue containerHolder;
    /**
     * Back stack of NavEntry with the shown screen last. It is written to and read from the saved
     * Bundle under "history".
     */
    public final Stack history;

    public NavigationLayout(Context context) {
        super(context, null);
        SingleCaptureLambda managerFactory = new SingleCaptureLambda(this, (byte) 18);
        this.fragmentManagerHolder = new LazyValue(managerFactory);
        DoubleCaptureLambda containerFactory = new DoubleCaptureLambda(context, this, (byte) 20);
        this.containerHolder = new LazyValue(containerFactory);
        this.history = new Stack();
    }

    private final FragmentContainerView getContainer() {
        return (FragmentContainerView) this.containerHolder.getValue();
    }

    private final FragmentManager getFragmentManager() {
        return (FragmentManager) this.fragmentManagerHolder.getValue();
    }

    /**
     * Shows the entry using the given transaction, which may already hold removals, and then
     * commits it. A fragment is instantiated by class name through the manager's factory only when
     * the entry has none, so a reused entry keeps its instance.
     */
    public final void applyEntry(NavEntry entry, FragmentTransaction transaction) {
        Fragment fragment = entry.fragment;
        if (fragment == null) {
            FragmentFactory fragmentFactory = getFragmentManager().getFragmentFactory();
            getContext().getClassLoader();
            fragment = fragmentFactory.instantiate(getContext().getClassLoader(), entry.destination.getName());
            // A new instance must not already belong to a manager; setInitialSavedState throws
            // "Fragment already added" otherwise.
            fragment.setInitialSavedState(entry.savedState);
            entry.fragment = fragment;
        }
        // Arguments are set only while the manager has not saved state, because
        // Fragment.setArguments throws once an added fragment's state is saved; otherwise the
        // fragment keeps its earlier arguments.
        if (!getFragmentManager().isStateSaved()) {
            fragment.setArguments(entry.arguments);
        }
        // Reordering lets the manager optimize the operations in this transaction. The four
        // animation resources apply to enter, exit, pop enter and pop exit, in that order.
        transaction.setReorderingAllowed(true);
        transaction.setCustomAnimations(2130771992, 2130771993, 2130771992, 2130771993);
        Fragment fragmentFindFragmentByTag = getFragmentManager().findFragmentByTag("content");
        if (fragmentFindFragmentByTag != null) {
            // Detaches whatever currently holds the "content" tag, so its state is kept for
            // coming back to it. detach throws when that fragment belongs to another manager.
            transaction.detach(fragmentFindFragmentByTag);
        }
        // An instance that was detached before is re-attached; otherwise it replaces the
        // fragment in the container under the same tag.
        if (fragment.isDetached()) {
            transaction.attach(fragment);
        } else {
            transaction.replace(getContainer().getId(), fragment, "content");
        }
        // A destroyed manager leaves the transaction uncommitted and only logs a warning. After
        // state is saved, commitAllowingStateLoss is used because commit would throw, at the cost
        // of this change not being in the saved state.
        if (getFragmentManager().isDestroyed()) {
            AppLogger.logger.warn("FragmentManager is already destroyed", new Object[0]);
            return;
        }
        if (getFragmentManager().isStateSaved()) {
            transaction.commitAllowingStateLoss();
            return;
        }
        transaction.commit();
    }

    /**
     * Needs at least two entries so a screen is left to show, and does nothing with one or none.
     * The top entry is popped and its fragment removed rather than detached, and the new top is
     * shown through applyEntry in the same transaction.
     */
    public final void goBack() {
        Stack stack = this.history;
        if (stack.size() < 2) {
            return;
        }
        FragmentManager fragmentManager = getFragmentManager();
        fragmentManager.getClass();
        FragmentTransaction transactionBuilder = fragmentManager.beginTransaction();
        Fragment fragment = ((NavEntry) stack.pop()).fragment;
        if (fragment != null) {
            transactionBuilder.remove(fragment);
        }
        NavEntry navEntry = (NavEntry) CollectionsKt.last(stack);
        navEntry.getClass();
        applyEntry(navEntry, transactionBuilder);
    }

    /**
     * Builds an entry with no saved state for the command's destination class and arguments, then
     * applies one of three stack changes before showing it. clear takes precedence over replace
     * when both are set.
     */
    public final void navigate(NavigateFragment command) {
        NavEntry navEntry = new NavEntry(command.destination.key.getJClass(), command.destination.arguments, null);
        FragmentManager fragmentManager = getFragmentManager();
        fragmentManager.getClass();
        FragmentTransaction transactionBuilder = fragmentManager.beginTransaction();
        boolean clearStack = command.clear;
        boolean replace = command.replace;
        Stack stack = this.history;
        if (clearStack) {
            // Fragments are gathered first and removed in a second pass, skipping entries that
            // never got a fragment, before the stack is emptied and the new entry becomes the only
            // one.
            ArrayList fragments = new ArrayList();
            Iterator it = stack.iterator();
            while (it.hasNext()) {
                Fragment fragment = ((NavEntry) it.next()).fragment;
                if (fragment != null) {
                    fragments.add(fragment);
                }
            }
            Iterator toRemove = fragments.iterator();
            while (toRemove.hasNext()) {
                transactionBuilder.remove((Fragment) toRemove.next());
            }
            stack.clear();
            stack.push(navEntry);
        } else if (replace && !stack.isEmpty()) {
            Fragment top = ((NavEntry) stack.get(stack.size() - 1)).fragment;
            if (top != null) {
                transactionBuilder.remove(top);
            }
            stack.set(stack.size() - 1, navEntry);
        } else {
            // On a plain push, the current screen's state is stored on its entry first, so that
            // entry can rebuild the screen later if its fragment instance is gone.
            saveCurrentEntry();
            stack.push(navEntry);
        }
        applyEntry(navEntry, transactionBuilder);
    }

    /**
     * Writes the state of the fragment tagged "content" onto the top entry, and an empty stack
     * makes this a no-op. With entries present but no such fragment, it calls Checks.failArgument
     * instead.
     */
    public final void saveCurrentEntry() {
        Stack stack = this.history;
        if (stack.isEmpty()) {
            return;
        }
        Fragment fragmentFindFragmentByTag = getFragmentManager().findFragmentByTag("content");
        if (fragmentFindFragmentByTag != null) {
            ((NavEntry) stack.get(stack.size() - 1)).savedState = getFragmentManager().saveFragmentInstanceState(fragmentFindFragmentByTag);
            return;
        }
        Checks.failArgument("Required value was null.");
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        ArrayList parcelableArrayList;
        if (!(state instanceof Bundle)) {
            super.onRestoreInstanceState(state);
            return;
        }
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable("super"));
        // From API 34 the typed BundleCompat lookup with element class NavEntry is used, and older
        // releases use the untyped getter.
        if (Build.VERSION.SDK_INT >= 34) {
            parcelableArrayList = BundleCompat.getParcelableArrayList(bundle, "history", NavEntry.class);
        } else {
            parcelableArrayList = bundle.getParcelableArrayList("history");
        }
        if (parcelableArrayList != null) {
            Stack stack = this.history;
            stack.clear();
            stack.addAll(parcelableArrayList);
            if (!stack.isEmpty()) {
                Object last = CollectionsKt.last(stack);
                last.getClass();
                NavEntry navEntry = (NavEntry) last;
                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.getClass();
                applyEntry(navEntry, fragmentManager.beginTransaction());
            }
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        saveCurrentEntry();
        Bundle bundle = new Bundle();
        bundle.putParcelable("super", super.onSaveInstanceState());
        bundle.putParcelableArrayList("history", new ArrayList(this.history));
        return bundle;
    }
}
