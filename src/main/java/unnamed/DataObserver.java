/*
 * Gives every change callback a default that funnels into notifyChanged, which itself does
 * nothing, so a subclass that overrides none of them ignores all events; positions and counts
 * reach only the methods a subclass overrides.
 */
package unnamed;

/**
 * An observer of a list's items, told of each change. Each range event falls back to
 * notifyChanged, so an observer that only cares that something changed overrides just that.
 */
public abstract class DataObserver {
    public void notifyChanged() {
    }

    public void notifyItemRangeChanged(int positionStart, int itemCount) {
        notifyChanged();
    }

    public void notifyItemRangeUpdated(int positionStart, int itemCount) {
        notifyChanged();
    }

    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        notifyChanged();
    }

    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        notifyChanged();
    }

    public void notifyItemMoved(int fromPosition, int toPosition) {
        notifyChanged();
    }
}
