/*
 * Maps each settings route pattern to a composable and composes the router's current entry in
 * Host. Host provides the router through SettingsRouter.LOCAL, keys the screen by its entry and
 * registers itself to recompose with the same router. The lookup is an exact string match on the
 * entry's route, so an entry carries the pattern (the media-segments one with its placeholder) and
 * keeps its arguments apart.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.jellyfin.sdk.model.api.MediaSegmentType;

/**
 * The settings route table: each route's screen, composed from the route's entry (its arguments)
 * when it is the router's current route (Host). Routes whose screens are not in the build yet are
 * not in the table, and show nothing.
 */
public final class SettingsRoutes {
    private SettingsRoutes() {
    }

    /**
     * Map.ofEntries gives an unmodifiable map and rejects a duplicate key when the class
     * initialises, so no two screens can share a route. The media-segments entry parses its
     * segmentType argument with fromNameOrNull, so an unknown name reaches the screen as null.
     */
    public static final Map<String, Function3<Object, Object, Object, Object>> SCREENS = Map.ofEntries(
            Map.entry("/", (entry, composer, changed) -> screen(() -> MainSettingsScreen.MainSettingsScreen(0, (Composer) composer))),
            Map.entry("/about", (entry, composer, changed) -> screen(() -> AboutRoute.AboutRoute((RouteEntry) entry, (Composer) composer))),
            Map.entry(MainSettingsScreen.MEDIA_SEGMENTS, (entry, composer, changed) -> screen(() -> MediaSegmentTypesScreen.MediaSegmentTypesScreen(0, (Composer) composer))),
            Map.entry(MainSettingsScreen.EXTERNAL_PLAYER, (entry, composer, changed) -> screen(() -> ExternalPlayerScreen.ExternalPlayerScreen(0, (Composer) composer))),
            Map.entry("/authentication/sort-by", (entry, composer, changed) -> screen(() -> SortByScreen.SortByScreen(0, (Composer) composer))),
            Map.entry("/authentication/auto-sign-in", (entry, composer, changed) -> screen(() -> AutoSignInScreen.AutoSignInScreen(0, (Composer) composer))),
            Map.entry("/authentication", (entry, composer, changed) -> screen(() -> AuthenticationSettingsScreen.AuthenticationSettingsScreen(0, (Composer) composer))),
            Map.entry("/licenses", (entry, composer, changed) -> screen(() -> LicensesScreen.showItemList(0, (Composer) composer))),
            Map.entry("/playback/media-segments/{segmentType}", (entry, composer, changed) -> screen(() -> SegmentActionScreen.segmentTypeIcon(
                    MediaSegmentType.Companion.fromNameOrNull((String) ((RouteEntry) entry).arguments.get("segmentType")), (Composer) composer, 0))),
            Map.entry("/playback/codec", (entry, composer, changed) -> screen(() -> CodecSettingsScreen.CodecSettingsScreen(0, (Composer) composer))),
            Map.entry("/playback/codec/hevc-level", (entry, composer, changed) -> screen(() -> HevcLevelScreen.renderTrackList(0, (Composer) composer))),
            Map.entry("/playback/codec/avc-level", (entry, composer, changed) -> screen(() -> AvcLevelScreen.renderTrackSelector(0, (Composer) composer))));

    /**
     * Runs a screen's composable and returns Unit, so each table entry fits the Function3 shape.
     */
    private static Object screen(Runnable compose) {
        compose.run();
        return Unit.INSTANCE;
    }

    /** Shows the router's current route, the router provided to its screen. */
    public static void Host(SettingsRouter router, Composer composer) {
        // The restart group lets compose rerun Host alone when the router's state changes.
        composer.startRestartGroup(1346253210);
        RouteEntry entry = router.current();
        // An emptied stack composes nothing and starts no providers, so none need ending.
        if (entry != null) {
            composer.startProviders(new ProvidedValue[] {SettingsRouter.LOCAL.provides(router)});
            // Each opened entry is a group of its own, so a screen opened again starts afresh.
            composer.startMovableGroup(-1977351392, entry);
            // A route missing from the table still gets its empty group, and Back leaves it like
            // any other screen.
            Function3<Object, Object, Object, Object> screen = SCREENS.get(entry.route);
            if (screen != null) {
                screen.invoke(entry, composer, Integer.valueOf(0));
            }
            // Groups close in reverse order of opening: the movable group first, then the
            // providers.
            composer.endGroup();
            composer.endProviders();
        }
        // A null scope means nothing here can be invalidated, so no restart is registered.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart reruns Host with the same router and the composer it is handed.
            scope.updateBlock = (Function2) (restartComposer, ignored) -> {
                Host(router, (Composer) restartComposer);
                return Unit.INSTANCE;
            };
        }
    }
}
