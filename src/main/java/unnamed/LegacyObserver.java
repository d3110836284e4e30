/*
 * Sets the callbacks an adapter item observer receives. onChanged does nothing by default, so an
 * observer that overrides nothing ignores every event.
 */
package unnamed;

/**
 * An observer of an adapter's items. Each range event falls back to onChanged, so an observer
 * that only cares that something changed overrides just that.
 */
public abstract class LegacyObserver {
    public void onChanged() {
    }

    public void onItemRangeChanged(int positionStart, int itemCount) {
        // A subclass that overrides a range method replaces this fallback. Its onChanged then no
        // longer runs for that event unless the override calls super.
        onChanged();
    }

    public void onItemRangeUpdated(int positionStart, int itemCount) {
        onChanged();
    }

    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    public void onItemMoved(int fromPosition, int toPosition) {
        onChanged();
    }
}
