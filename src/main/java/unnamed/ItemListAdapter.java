/*
 * Recycler adapter base that keeps a list of items, binds each position through the subclass's
 * bindItem and counts rows from the list size. submitList computes a diff between the current and
 * new lists, swaps in the new list, then dispatches the row updates.
 */
package unnamed;

import java.util.List;

public abstract class ItemListAdapter extends RecyclerAdapterBase {
    /**
     * Starts as a shared empty list, so the count is 0 until the first submit.
     */
    public List items = SerializerContext.emptyList;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        Object item = this.items.get(position);
        bindItem(holder, item);
    }

    public abstract void bindItem(ItemHolder holder, Object item);

    /**
     * Items count as the same when their id fields are equal; both must be KeyedEntry, and a null
     * item throws NullPointerException.
     */
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        KeyedEntry oldEntry = (KeyedEntry) oldItem;
        KeyedEntry newEntry = (KeyedEntry) newItem;
        oldEntry.getClass();
        newEntry.getClass();

        Object oldId = oldEntry.id;
        Object newId = newEntry.id;
        return MetadataParser.areEqual(newId, oldId);
    }

    public final void submitList(List newItems) {
        // A null list throws here, before any state changes.
        newItems.getClass();
        ItemDiffCallback callback = new ItemDiffCallback(this, newItems);
        // The diff runs before items is reassigned, so the adapter passed to the callback still
        // holds the old list.
        DiffResult diffResult = DiffCalculator.calculate(callback);
        this.items = newItems;
        diffResult.dispatchTo(new Canvas2(this, (byte) 3));
    }
}
