/*
 * Builds the item screen's route: the ItemFragment type key plus a bundle that holds the id under
 * ItemId.
 */
package unnamed;

import android.os.Bundle;

import java.util.UUID;

/**
 * The route of an item's own screen (NavigationRoutes.forItem), which the row items' launcher
 * opens.
 */
public final class ItemRoutes {
    private ItemRoutes() {
    }

    public static NavigationRoute forItem(UUID itemId) {
        // getClass forces a NullPointerException on a null id before any bundle is built.
        itemId.getClass();

        TypeKey type = Reflections.of(ItemFragment.class);
        Bundle bundle = new Bundle();
        // The id travels as its string form, so the receiving screen must parse it back into a
        // UUID.
        bundle.putString("ItemId", itemId.toString());

        return new NavigationRoute(type, bundle);
    }
}
