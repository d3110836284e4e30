/*
 * Converts every item through the factory when built, keeping the items' order, and stores the
 * flag as given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jellyfin.sdk.model.api.BaseItemDto;

/** A queue of items to play, as entries made by the factory, in the items' order. */
public final class gg4 {
    public final ArrayList<QueueEntry> entries = new ArrayList<QueueEntry>();
    public final boolean flag;

    public gg4(tk3 factory, List items, boolean flag) {
        for (Object item : items) {
            // Each item is cast to BaseItemDto, so a list holding any other type throws
            // ClassCastException.
            this.entries.add(factory.entryOf((BaseItemDto) item));
        }
        this.flag = flag;
    }
}
