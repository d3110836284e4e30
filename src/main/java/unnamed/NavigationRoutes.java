package unnamed;

import android.os.Bundle;

import java.util.UUID;

import org.jellyfin.sdk.model.api.BaseItemDto;

/**
 * Predefined navigation routes for common screens.
 * <p>
 * Fixed routes are {@link NavigationRoute} constants; routes that need
 * parameters are produced by the helper methods.
 */
public abstract class NavigationRoutes {

    public static final NavigationRoute HOME = new NavigationRoute(
            Reflections.of(HomeFragment.class),
            AppUtils.createBundle(null)
    );

    public static final NavigationRoute ITEM_DETAILS = new NavigationRoute(
            Reflections.of(ItemDetailsFragment.class),
            AppUtils.createBundle(null)
    );

    public static final NavigationRoute FAVORITES = new NavigationRoute(
            Reflections.of(FavoritesFragment.class),
            AppUtils.createBundle(null)
    );

    public static final NavigationRoute RECORDINGS_TABS = new NavigationRoute(
            Reflections.of(RecordingsTabsFragment.class),
            AppUtils.createBundle(null)
    );

    public static final NavigationRoute LIVE_TV_SERIES_RECORDINGS;

    static {
        TypeKey type = Reflections.of(LiveTvRecordingsFragment.class);
        Bundle bundle = new Bundle();
        // This route reuses the recordings fragment and differs only by this flag.
        bundle.putBoolean("is_livetv_series_recordings", true);
        LIVE_TV_SERIES_RECORDINGS = new NavigationRoute(type, bundle);
    }

    public static final NavigationRoute SEARCH = new NavigationRoute(
            Reflections.of(SearchFragment.class),
            AppUtils.createBundle(null)
    );

    public static NavigationRoute forItem(UUID itemId) {
        return ItemRoutes.forItem(itemId);
    }
 
    public static NavigationRoute forItemDetails(UUID itemId) {
        itemId.getClass();

        TypeKey type = Reflections.of(ItemDetailsScreen.class);
        Bundle bundle = new Bundle();
        bundle.putString("ItemId", itemId.toString());

        return new NavigationRoute(type, bundle);
    }

    public static NavigationRoute forFolder(String typeInclude, BaseItemDto folder) {
        // Only the folder is null-checked; typeInclude may be null and is stored as is.
        folder.getClass();

        TypeKey type = Reflections.of(FragmentHost.class);
        Bundle bundle = new Bundle();
        bundle.putString(
                "folder",
                JsonHolder.DEFAULT.encode((KSerializer) BaseItemDto.Companion.serializer(), folder)
        );
        bundle.putString("type_include", typeInclude);

        return new NavigationRoute(type, bundle);
    }

    public static NavigationRoute forPosition(Integer position) {
        TypeKey type = Reflections.of(PositionFragment.class);
        Bundle bundle = new Bundle();
        // A null position is sent as 0.
        bundle.putInt("Position", position != null ? position : 0);

        return new NavigationRoute(type, bundle);
    }
}
