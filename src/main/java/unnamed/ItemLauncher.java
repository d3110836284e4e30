package unnamed;

import android.content.Context;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.BaseItemKind;

/**
 * Opens a row item's destination through the started container's Navigator: a library's browse
 * screen (NavigationRoutes.forFolder), else the item's own screen (NavigationRoutes.forItem, as
 * ItemRoutes).
 */
public final class ItemLauncher {
    public final void launch(RowItem rowItem, MutableItemAdapter adapter, Context context) {
        BaseItemDto item = rowItem.baseItem;
        Navigator navigator = (Navigator) ScopeLookup.scopeOf(context).resolve(ClassRefs.of(Navigator.class), null, null);
        // A library (a user's view or a collection folder) opens its browse screen, any other item its own screen.
        if (item.getType() == BaseItemKind.USER_VIEW || item.getType() == BaseItemKind.COLLECTION_FOLDER) {
            navigator.navigate(NavigationRoutes.forFolder(null, item));
            return;
        }
        navigator.navigate(ItemRoutes.forItem(item.getId()));
    }
}
