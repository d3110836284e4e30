/*
 * Fans grid events out to a list of listeners, or, when built with a fragment, handles clicks
 * itself. Callers fill the public list; each event walks it in index order and calls only the
 * members whose interface matches the event.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * A rows screen's listeners for one kind of event, called in the order they were added: selections
 * go to the GridListener members, clicks to the ItemViewListener members. Built with a home screen
 * (kind 5), it is the home screen's own click action.
 */
public final class SelectionListenerGroup implements GridListener, ItemViewListener {
    public final ArrayList listeners;
    public final byte kind;
    public final Fragment fragment;

    public SelectionListenerGroup() {
        this.listeners = new ArrayList();
        this.kind = 1;
        this.fragment = null;
    }

    /**
     * This form has no list, so selections are dropped and clicks take the launch branch in
     * accept.
     */
    public SelectionListenerGroup(Fragment fragment, byte kind) {
        this.listeners = null;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onEvent(GridItemData item, Object argument, GridItemFlags flags, Object payload) {
        if (this.listeners == null) {
            return;
        }
        // The size is read once, so listeners appended during dispatch are not called this round.
        int count = this.listeners.size();
        for (int index = 0; index < count; index++) {
            Object listener = this.listeners.get(index);
            // A member that implements both interfaces gets selections here and clicks in accept,
            // once each.
            if (listener instanceof GridListener) {
                ((GridListener) listener).onEvent(item, argument, flags, payload);
            }
        }
    }

    @Override
    public void accept(PresenterViewHolder itemViewHolder, Object item, GridItemFlags rowViewHolder, Object row) {
        if (this.listeners == null) {
            // The home screen's click: a row item opens its destination.
            if (item instanceof RowItem && row instanceof MenuDisplayRequest) {
                PresenterAdapter adapter = ((MenuDisplayRequest) row).adapter;
                // Only a RowItem in a MenuDisplayRequest row launches anything. The adapter is
                // passed only when it is a MutableItemAdapter, otherwise null. requireContext
                // throws if the fragment is detached.
                new ItemLauncher().launch((RowItem) item, adapter instanceof MutableItemAdapter ? (MutableItemAdapter) adapter : null, this.fragment.requireContext());
            }
            return;
        }
        // Members must not be removed during dispatch: count is fixed before the loop, so a
        // shorter list makes get throw IndexOutOfBoundsException.
        int count = this.listeners.size();
        for (int index = 0; index < count; index++) {
            Object listener = this.listeners.get(index);
            if (listener instanceof ItemViewListener) {
                ((ItemViewListener) listener).accept(itemViewHolder, item, rowViewHolder, row);
            }
        }
    }
}
