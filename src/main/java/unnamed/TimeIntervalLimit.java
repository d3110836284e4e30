/*
 * Holds the queue's list as given, not copied, and an IndexStates made from the starting index;
 * currentItem reads the index's current value on every call, so moving the position moves the
 * item.
 */
package unnamed;

import java.util.List;

import org.jellyfin.sdk.model.api.BaseItemDto;

/** The audio queue: the songs queued to play, in play order, and the position of the one that plays. */
public final class TimeIntervalLimit {
    public final List<BaseItemDto> items;
    public final IndexStates position;

    public TimeIntervalLimit(List<BaseItemDto> items, int index) {
        this.items = items;
        this.position = new IndexStates(index);
    }

    public final int getSize() {
        return this.items.size();
    }

    /** The entry at the position, or null when the queue is empty. */
    public final BaseItemDto currentItem() {
        int index = ((Number) this.position.current.getValue()).intValue();
        // Out-of-range indexes also give null: with 3 items, index 3 or -1 returns null.
        return index >= 0 && index < this.items.size() ? this.items.get(index) : null;
    }
}
