/*
 * Holds a name with a Jellyfin ItemSortBy field and SortOrder direction. equals and hashCode are
 * not overridden, so instances compare by identity.
 */
package unnamed;

import org.jellyfin.sdk.model.api.ItemSortBy;
import org.jellyfin.sdk.model.api.SortOrder;

public final class SortSpec {
    public final String name;
    public final ItemSortBy sortBy;
    public final SortOrder sortOrder;

    public SortSpec(String str, ItemSortBy itemSortBy, SortOrder sortOrder) {
        this.name = str;
        this.sortBy = itemSortBy;
        this.sortOrder = sortOrder;
    }
}
