/*
 * Callback base for list change notifications. Subclasses must handle whole-list changes and
 * removed ranges, while inserted, changed and moved ranges default to doing nothing.
 */
package unnamed;

public abstract class ListChangeListener
{
    public abstract void onChanged();
    public void onItemRangeInserted(int position, int count) { }
    public abstract void onItemRangeRemoved(int position, int count);
    public void onItemRangeChanged(int position, int count) { }
    public void onItemRangeMoved(int fromPosition, int toPosition) { }
}
