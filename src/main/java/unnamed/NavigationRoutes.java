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
            Bits.createBundle(new SizeEntry[0])
    );

    public static final NavigationRoute ITEM_DETAILS = new NavigationRoute(
            Reflections.of(ItemDetailFragment.class),
            Bits.createBundle(new SizeEntry[0])
    );

    public static final NavigationRoute FAVORITES = new NavigationRoute(
            Reflections.of(ItemDetailFragment.class),
            Bits.createBundle(new SizeEntry[0])
    );

    // The screen of the routes below whose class is in no file (the position screen) opens a
    // plain, empty screen until it comes in; a folder opens its browse screen. Search is the
    // search screen, ComposeFragment.
    public static final NavigationRoute RECORDINGS_TABS = new NavigationRoute(
            Reflections.of(RecordingsTabsFragment.class),
            Bits.createBundle(new SizeEntry[0])
    );

    // The live TV menu's guide and schedule (ItemActionHandler2's ids 1000 and 4000); the guide is
    // the screen the files call ProgramsFragment, ScrollHost; the schedule, in no file, is
    // ScheduleFragment.
    public static final NavigationRoute LIVE_TV_GUIDE = new NavigationRoute(
            Reflections.of(ScrollHost.class),
            Bits.createBundle(new SizeEntry[0])
    );

    public static final NavigationRoute LIVE_TV_SCHEDULE = new NavigationRoute(
            Reflections.of(ScheduleFragment.class),
            Bits.createBundle(new SizeEntry[0])
    );

    // The settings, which the toolbar's user button opens (LoginAction kind 4): the settings'
    // fragment, at their first list.
    public static final NavigationRoute SETTINGS = new NavigationRoute(
            Reflections.of(ComposeScreenFragment.class),
            Bits.createBundle(new SizeEntry[0])
    );

    public static final NavigationRoute LIVE_TV_SERIES_RECORDINGS;

    static {
        // The library rows screen is the one that reads the flag (its series timers row).
        TypeKey type = Reflections.of(LiveTvMenuScreen.class);
        Bundle bundle = new Bundle();
        // This route reuses the recordings fragment and differs only by this flag.
        bundle.putBoolean("is_livetv_series_recordings", true);
        LIVE_TV_SERIES_RECORDINGS = new NavigationRoute(type, bundle);
    }

    // The now-playing screen, which the files open once they have queued songs (ItemSelectionHandler).
    public static final NavigationRoute NOW_PLAYING = new NavigationRoute(
            Reflections.of(MusicPlayerFragment.class),
            Bits.createBundle(new SizeEntry[0])
    );

    public static final NavigationRoute SEARCH = new NavigationRoute(
            Reflections.of(ComposeFragment.class),
            Bits.createBundle(new SizeEntry[0])
    );

    // Read by compiled callers into an unused local before they call a route method (it stands
    // where the routes object itself stood); nothing reads its value.
    public static final NavigationRoute ROUTE_A = HOME;

    public static NavigationRoute forItem(UUID itemId) {
        return ItemRoutes.forItem(itemId);
    }
 
    public static NavigationRoute forItemDetails(UUID itemId) {
        itemId.getClass();

        TypeKey type = Reflections.of(DetailRowFragment.class);
        Bundle bundle = new Bundle();
        bundle.putString("ItemId", itemId.toString());

        return new NavigationRoute(type, bundle);
    }

    public static NavigationRoute forFolder(String typeInclude, BaseItemDto folder) {
        // Only the folder is null-checked; typeInclude may be null and is stored as is.
        folder.getClass();

        TypeKey type = Reflections.of(LibraryBrowseFragment.class);
        Bundle bundle = new Bundle();
        // The served serializer is joined to the files' KSerializer (a cast to it fails at run time).
        bundle.putString(
                "folder",
                Json.DEFAULT.encodeToString(SerializerJoin.fromReal(BaseItemDto.Companion.serializer()), folder)
        );
        bundle.putString("type_include", typeInclude);

        return new NavigationRoute(type, bundle);
    }

    public static NavigationRoute forPosition(Integer position) {
        TypeKey type = Reflections.of(Fragment.class);
        Bundle bundle = new Bundle();
        // A null position is sent as 0.
        bundle.putInt("Position", position != null ? position : 0);

        return new NavigationRoute(type, bundle);
    }
}
