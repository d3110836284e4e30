/*
 * Answers every row query from the wrapped server item on each call, with nothing cached. Title
 * and display name are both the item's name, and the context arguments are not read.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

import org.jellyfin.sdk.model.api.BaseItemDto;

/** One server item as a row shows it. */
public class RowItem {
    public final BaseItemDto baseItem;
    /** The item under the name the context menu (ItemContextMenuHelper) reads. */
    public final BaseItemDto item;
    /** What the row item stands for; the context menu picks its keys' actions by it. */
    public ItemType type = ItemType.BaseItem;

    public RowItem(BaseItemDto baseItem) {
        this.baseItem = baseItem;
        // Both fields point at the same object, so either name reads the same item.
        this.item = baseItem;
    }

    public UUID getId() {
        return this.baseItem.getId();
    }

    /** The name the context menu logs. */
    public String getTitle(Context context) {
        return getDisplayName(context);
    }

    /** The text under the title on the library screen (LibrarySelectionListener shows it as the overview): the item's overview. */
    public String formatSubtitle(Context context) {
        return this.baseItem.getOverview();
    }

    /**
     * getTitle calls this method, so a subclass that overrides it changes both the shown name and
     * the logged title.
     */
    public String getDisplayName(Context context) {
        return this.baseItem.getName();
    }
}
