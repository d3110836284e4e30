package unnamed;

import android.content.Context;

import org.jellyfin.sdk.model.api.BaseItemDto;

/** One server item as a row shows it. */
public class RowItem {
    public final BaseItemDto baseItem;

    public RowItem(BaseItemDto baseItem) {
        this.baseItem = baseItem;
    }

    public String getDisplayName(Context context) {
        return this.baseItem.getName();
    }
}
