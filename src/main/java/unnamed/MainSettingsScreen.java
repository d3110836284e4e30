/*
 * Builds the first settings list as a lazy column of seven entries, each with a title, a route and
 * a click action. The router comes from the SettingsRouter composition local. Five entries open
 * their route through a SettingsNavigation built with a byte tag. The two playback routes open
 * through RouteOpen, which calls the router with the route and an empty argument map. Each Entry
 * draws itself as a setting item when the column asks for it. The restart scope calls the screen
 * again with bit 1 of changed set.
 */
package unnamed;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The settings' first list (route "/", which no file holds): one entry for each route whose
 * screen opens, each opening its route, by its SettingsNavigation tag where the files give one.
 * The entries that the files build on the routes' own screens (sort-by on /authentication, the
 * level entries on /playback/codec) stay there.
 */
public final class MainSettingsScreen {
    /** The route of the media segment types list and of the external player list (no file names them). */
    public static final String MEDIA_SEGMENTS = "/playback/media-segments";
    public static final String EXTERNAL_PLAYER = "/playback/external-player";

    private MainSettingsScreen() {
    }

    public static void MainSettingsScreen(int changed, Composer composer) {
        composer.startRestartGroup(-1296735129);
        // The screen takes no parameters, so changed only carries the restart bit. The composer
        // decides from it whether to run the body or skip to the group end.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Preferences router = (Preferences) composer.consume(SettingsRouter.LOCAL);
            // The array is rebuilt on every run of the body. Its order is the order on screen, and
            // each route string is both the entry's tag and, for RouteOpen, its destination.
            Entry[] entries = {
                    new Entry(R.string.settings_authentication, "/authentication", new SettingsNavigation(router, (byte) 19)),
                    new Entry(R.string.settings_auto_sign_in, "/authentication/auto-sign-in", new SettingsNavigation(router, (byte) 4)),
                    new Entry(R.string.settings_codec, "/playback/codec", new SettingsNavigation(router, (byte) 23)),
                    new Entry(R.string.settings_media_segments, MEDIA_SEGMENTS, new RouteOpen(router, MEDIA_SEGMENTS)),
                    new Entry(R.string.settings_external_player, EXTERNAL_PLAYER, new RouteOpen(router, EXTERNAL_PLAYER)),
                    new Entry(R.string.settings_about, "/about", new SettingsNavigation(router, (byte) 15)),
                    new Entry(R.string.settings_licenses, "/licenses", new SettingsNavigation(router, (byte) 2))};
            // The builder adds one item per entry, in array order. Each Entry is itself the item's
            // content lambda.
            LazyColumns.LazyColumn(null, builder -> {
                for (Entry entry : entries) {
                    ComposeUtils.addItem((ScopeBuilder) builder, entry);
                }
                return Unit.INSTANCE;
            }, composer);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the composer keeps no scope for this group, and then
        // no restart block is set.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2) (restartComposer, ignored) -> {
                // The restart passes changed with bit 1 set, which is the value shouldExecute
                // reads as its first argument.
                MainSettingsScreen(changed | 1, (Composer) restartComposer);
                return Unit.INSTANCE;
            };
        }
    }

    /** An entry: its title, tagged with its route, opening it when chosen. */
    static final class Entry implements ThreeArgFunction {
        /**
         * title is a string resource id handed to OptionLabels, and route goes into the item's
         * modifier.
         */
        final int title;
        final String route;
        final Supplier onClick;

        Entry(int title, String route, Supplier onClick) {
            this.title = title;
            this.route = route;
            this.onClick = onClick;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            Composer c = (Composer) composer;
            // Because the route goes with ListItemDefaults into the modifier, every entry's
            // modifier differs by route. The click is the entry's own Supplier, run without
            // arguments.
            OptionPicker.settingItem(onClick, new OptionLabels(title), dp0.s(ListItemDefaults.INSTANCE, route, false, c, 6), false, null, null, null, null, c, 0, 0);
            return Unit.INSTANCE;
        }
    }

    /** Opens a route that has no SettingsNavigation tag. */
    static final class RouteOpen implements Supplier {
        final Preferences router;
        final String route;

        RouteOpen(Preferences router, String route) {
            this.router = router;
            this.route = route;
        }

        @Override
        public Object run() {
            // The map passed is empty and immutable, so the router gets no route arguments for
            // these two routes.
            router.open(route, Collections.emptyMap());
            return Unit.INSTANCE;
        }
    }
}
