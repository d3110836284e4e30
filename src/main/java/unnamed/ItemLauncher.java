package unnamed;

import android.content.Context;

import org.jellyfin.sdk.model.api.BaseItemDto;

/**
 * Opens a row item's destination through the started container's Navigator: the item's own
 * screen (NavigationRoutes.forItem, as ItemRoutes).
 */
public final class ItemLauncher {
    public final void launch(RowItem rowItem, MutableItemAdapter adapter, Context context) {
        BaseItemDto item = rowItem.baseItem;
        Navigator navigator = (Navigator) ScopeLookup.scopeOf(context).resolve(ClassRefs.of(Navigator.class), null, null);
        navigator.navigate(ItemRoutes.forItem(item.getId()));
    }
}
