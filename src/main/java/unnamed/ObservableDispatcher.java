/*
 * Broadcasts list-change events to registered observers, with type deciding how each observer is
 * cast: 0 treats them as DataObserver and any other value as LegacyObserver. Every notify method
 * walks mObservers from the last registered to the first and forwards its arguments unchanged. All
 * observers in one dispatcher must match its type, or the cast throws ClassCastException.
 */
package unnamed;

import android.database.Observable;

public final class ObservableDispatcher extends Observable {
    /**
     * Set at construction; it selects the observer interface in every switch below.
     */
    public final byte type;

    public ObservableDispatcher(byte type) {
        super();
        this.type = type;
    }

    public final void notifyChanged() {
        // Walking from the highest index down means an observer that removes itself from
        // mObservers during its callback does not shift the observers still to be notified.
        int count = mObservers.size();
        switch (type) {
            case 0:
                for (int i = count - 1; i >= 0; i--) {
                    ((DataObserver) mObservers.get(i)).notifyChanged();
                }
                break;

            default:
                for (int i = count - 1; i >= 0; i--) {
                    ((LegacyObserver) mObservers.get(i)).onChanged();
                }
                break;
        }
    }

    /**
     * Uses the same reverse walk as notifyChanged, passing start and count through unchanged.
     */
    public final void notifyItemRangeChanged(int positionStart, int itemCount) {
        switch (type) {
            case 0:
                for (int i = mObservers.size() - 1; i >= 0; i--) {
                    ((DataObserver) mObservers.get(i)).notifyItemRangeChanged(positionStart, itemCount);
                }
                break;

            default:
                for (int i = mObservers.size() - 1; i >= 0; i--) {
                    ((LegacyObserver) mObservers.get(i)).onItemRangeChanged(positionStart, itemCount);
                }
                break;
        }
    }

    /**
     * Inserted ranges go to notifyItemRangeInserted or onItemRangeInserted, depending on type.
     */
    public final void notifyItemRangeInserted(int positionStart, int itemCount) {
        switch (type) {
            case 0:
                for (int i = mObservers.size() - 1; i >= 0; i--) {
                    ((DataObserver) mObservers.get(i)).notifyItemRangeInserted(positionStart, itemCount);
                }
                break;

            default:
                for (int i = mObservers.size() - 1; i >= 0; i--) {
                    ((LegacyObserver) mObservers.get(i)).onItemRangeInserted(positionStart, itemCount);
                }
                break;
        }
    }

    /**
     * Like the other methods, this one casts observers according to type.
     */
    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        // Removal follows the same reverse order, so observers added last hear of it first.
        switch (type) {
            case 0:
                for (int i = mObservers.size() - 1; i >= 0; i--) {
                    ((DataObserver) mObservers.get(i)).notifyItemRangeRemoved(positionStart, itemCount);
                }
                break;

            default:
                for (int i = mObservers.size() - 1; i >= 0; i--) {
                    ((LegacyObserver) mObservers.get(i)).onItemRangeRemoved(positionStart, itemCount);
                }
                break;
        }
    }

    /**
     * Moves carry a source and a destination position rather than a start and a count.
     */
    public final void notifyItemMoved(int fromPosition, int toPosition) {
        switch (type) {
            case 0:
                for (int i = mObservers.size() - 1; i >= 0; i--) {
                    ((DataObserver) mObservers.get(i)).notifyItemMoved(fromPosition, toPosition);
                }
                break;

            default:
                for (int i = mObservers.size() - 1; i >= 0; i--) {
                    ((LegacyObserver) mObservers.get(i)).onItemMoved(fromPosition, toPosition);
                }
                break;
        }
    }

    /**
     * Updated ranges use a callback separate from changed ranges in both observer interfaces.
     */
    public final void notifyItemRangeUpdated(int positionStart, int itemCount) {
        switch (type) {
            case 0:
                for (int i = mObservers.size() - 1; i >= 0; i--) {
                    ((DataObserver) mObservers.get(i)).notifyItemRangeUpdated(positionStart, itemCount);
                }
                break;

            default:
                for (int i = mObservers.size() - 1; i >= 0; i--) {
                    ((LegacyObserver) mObservers.get(i)).onItemRangeUpdated(positionStart, itemCount);
                }
                break;
        }
    }
}
