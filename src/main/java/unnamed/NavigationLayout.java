package unnamed;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

/**
 * Fragment back stack kept as NavEntry records. The top entry is always the one shown under the
 * tag "content".
 */
public final class NavigationLayout extends FrameLayout {
    public final LazyValue fragmentManagerHolder;
    public final LazyValue containerHolder;
    public final Stack history;

    public NavigationLayout(Context context) {
        super(context, null);
        // Both the fragment manager and the container are created lazily, on first use.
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
     * Shows entry in one transaction. The fragment is built from the destination class on first
     * use and restored from any saved state.
     */
    public final void applyEntry(NavEntry entry, TransactionBuilder transaction) {
        Fragment fragment = entry.fragment;
        if (fragment == null) {
            FragmentFactory fragmentFactory = getFragmentManager().getFragmentFactory();
            getContext().getClassLoader();
            fragment = fragmentFactory.instantiate(entry.destination.getName());
            FragmentState savedState = entry.savedState;
            // A new instance must not already belong to a manager.
            if (fragment.manager != null) {
                SwitchDispatcher.throwIllegalStateMessage("Fragment already added");
                return;
            }
            Bundle state;
            if (savedState == null || (state = savedState.state) == null) {
                state = null;
            }
            fragment.savedFragmentState = state;
            entry.fragment = fragment;
        }
        // Arguments cannot be set once the manager has saved state, so the call is skipped then.
        if (!getFragmentManager().isStateSaved()) {
            fragment.setArguments(entry.arguments);
        }
        transaction.reorderingAllowed = true;
        transaction.enterAnim = 2130771992;
        transaction.exitAnim = 2130771993;
        transaction.popEnterAnim = 2130771992;
        transaction.popExitAnim = 2130771993;
        Fragment fragmentFindFragmentByTag = getFragmentManager().findFragmentByTag("content");
        if (fragmentFindFragmentByTag != null) {
            FragmentManager currentManager = fragmentFindFragmentByTag.manager;
            if (currentManager != null && currentManager != transaction.manager) {
                throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment "
                        + fragmentFindFragmentByTag.toString() + " is already attached to a FragmentManager.");
            }
            // Op 6 detaches whatever currently holds the "content" tag, so its state is kept for
            // coming back to it.
            transaction.addOp(new FragmentOp(6, fragmentFindFragmentByTag));
        }
        // Op 7 re-attaches an instance that was detached before; otherwise it replaces the
        // fragment in the container under the same tag.
        if (fragment.detached) {
            transaction.addOp(new FragmentOp(7, fragment));
        } else {
            transaction.replace(getContainer().getId(), fragment, "content");
        }
        // No commit happens once the manager is destroyed; the entry still keeps its fragment.
        if (getFragmentManager().destroyed) {
            AppLogger.logger.warn("FragmentManager is already destroyed", new Object[0]);
            return;
        }
        // After state is saved, a normal commit would throw, so the state loss is allowed here.
        if (getFragmentManager().isStateSaved()) {
            transaction.commitInternal(true, true);
            return;
        }
        transaction.commit();
    }

    public final void goBack() {
        Stack stack = this.history;
        // The root entry is never popped.
        if (stack.size() < 2) {
            return;
        }
        FragmentManager fragmentManager = getFragmentManager();
        fragmentManager.getClass();
        TransactionBuilder transactionBuilder = new TransactionBuilder(fragmentManager);
        Fragment fragment = ((NavEntry) stack.pop()).fragment;
        if (fragment != null) {
            transactionBuilder.remove(fragment);
        }
        NavEntry navEntry = (NavEntry) CollectionsKt.last(stack);
        navEntry.getClass();
        applyEntry(navEntry, transactionBuilder);
    }

    public final void navigate(NavCommand command) {
        NavEntry navEntry = new NavEntry(AuthenticateMethod.resolveClass(command.request.className), command.request.arguments, null);
        FragmentManager fragmentManager = getFragmentManager();
        fragmentManager.getClass();
        TransactionBuilder transactionBuilder = new TransactionBuilder(fragmentManager);
        boolean clearStack = command.clearStack;
        boolean replace = command.replace;
        Stack stack = this.history;
        // Clear removes every fragment on the stack and leaves the new entry as the only one.
        if (clearStack) {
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
            // Saves the state of the visible fragment into its entry before it is covered.
            saveCurrentEntry();
            stack.push(navEntry);
        }
        applyEntry(navEntry, transactionBuilder);
    }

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
        // Throws when entries exist but no "content" fragment is attached.
        SwitchDispatcher.throwIllegalArgumentMessage("Required value was null.");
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
        // From API 34, the typed getter is used.
        if (Build.VERSION.SDK_INT >= 34) {
            parcelableArrayList = BundleCompat.getParcelableArrayList(bundle, "history", NavEntry.class);
        } else {
            parcelableArrayList = bundle.getParcelableArrayList("history");
        }
        if (parcelableArrayList != null) {
            Stack stack = this.history;
            stack.clear();
            stack.addAll(parcelableArrayList);
            // Restoring re-shows only the top entry; the others are rebuilt when they are reached.
            if (!stack.isEmpty()) {
                Object last = CollectionsKt.last(stack);
                last.getClass();
                NavEntry navEntry = (NavEntry) last;
                FragmentManager fragmentManager = getFragmentManager();
                fragmentManager.getClass();
                applyEntry(navEntry, new TransactionBuilder(fragmentManager));
            }
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // The top entry's state is captured first so it goes into the saved history.
        saveCurrentEntry();
        Bundle bundle = new Bundle();
        bundle.putParcelable("super", super.onSaveInstanceState());
        bundle.putParcelableArrayList("history", new ArrayList(this.history));
        return bundle;
    }
}
