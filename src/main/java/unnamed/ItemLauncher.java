/*
 * Picks a navigation route from a row item's kind and collection type and hands it to the
 * Navigator resolved from the context's scope. Libraries are checked first, then albums and
 * playlists, then every other item.
 */
package unnamed;

import android.content.Context;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.api.CollectionType;

/**
 * Opens a row item's destination through the started container's Navigator: a library's rows
 * screen (LiveTvMenuScreen) or browse screen (NavigationRoutes.forFolder), an album's or a playlist's
 * list screen, else the item's own screen (NavigationRoutes.forItem, as ItemRoutes).
 */
public final class ItemLauncher {
    public final void launch(RowItem rowItem, MutableItemAdapter adapter, Context context) {
        BaseItemDto item = rowItem.baseItem;
        // The Navigator is resolved on each call; no reference is kept between launches.
        Navigator navigator = (Navigator) ScopeLookup.scopeOf(context).resolve(ClassRefs.of(Navigator.class), null, null);
        // A library (a user's view or a collection folder) opens its browse screen, any other item its own screen.
        if (item.getType() == BaseItemKind.USER_VIEW || item.getType() == BaseItemKind.COLLECTION_FOLDER) {
            NavigationRoute route = NavigationRoutes.forFolder(null, item);
            // A library of a collection type that EnumMappings (excluded) switches on, the ones the
            // library screen names rows for, opens that screen with the same arguments; its menu
            // opens the browse screen.
            CollectionType type = item.getCollectionType();
            // For example, a collection folder of type MOVIES keeps forFolder's arguments but
            // swaps the screen for LiveTvMenuScreen, while a BOXSETS library keeps the browse
            // route.
            if (type == CollectionType.MOVIES || type == CollectionType.TVSHOWS || type == CollectionType.MUSIC || type == CollectionType.LIVETV) {
                route = new NavigationRoute(Reflections.of(LiveTvMenuScreen.class), route.arguments);
            }
            // The return keeps a library from falling through to the item routes below.
            navigator.navigate(route);
            return;
        }
        // An album or a playlist opens its list screen (NavigationRoutes.forItemDetails, DetailRowFragment),
        // which lists and plays its songs; no other file opens that route.
        if (item.getType() == BaseItemKind.MUSIC_ALBUM || item.getType() == BaseItemKind.PLAYLIST) {
            navigator.navigate(NavigationRoutes.forItemDetails(item.getId()));
            return;
        }
        // Every remaining kind, movies and episodes among them, opens the item screen keyed only
        // by its id.
        navigator.navigate(ItemRoutes.forItem(item.getId()));
    }
}
