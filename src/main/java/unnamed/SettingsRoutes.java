package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The settings route table: each route's screen, composed from the route's entry (its arguments)
 * when it is the router's current route (Host). Routes whose screens are not in the build yet are
 * not in the table, and show nothing.
 */
public final class SettingsRoutes {
    private SettingsRoutes() {
    }

    public static final Map<String, ThreeArgFunction> SCREENS = Map.of("/authentication/sort-by",
            new ThreeArgFunction() {
                @Override
                public Object invoke(Object entry, Object composer, Object changed) {
                    SortByScreen.SortByScreen(0, (Composer) composer);
                    return Unit.INSTANCE;
                }
            }, "/authentication",
            new ThreeArgFunction() {
                @Override
                public Object invoke(Object entry, Object composer, Object changed) {
                    AuthenticationSettingsScreen.AuthenticationSettingsScreen(0, (Composer) composer);
                    return Unit.INSTANCE;
                }
            }, "/licenses",
            new ThreeArgFunction() {
                @Override
                public Object invoke(Object entry, Object composer, Object changed) {
                    LicensesScreen.showItemList(0, (Composer) composer);
                    return Unit.INSTANCE;
                }
            }, "/playback/codec/hevc-level",
            new ThreeArgFunction() {
                @Override
                public Object invoke(Object entry, Object composer, Object changed) {
                    HevcLevelScreen.renderTrackList(0, (Composer) composer);
                    return Unit.INSTANCE;
                }
            }, "/playback/codec/avc-level",
            new ThreeArgFunction() {
                @Override
                public Object invoke(Object entry, Object composer, Object changed) {
                    AvcLevelScreen.renderTrackSelector(0, (Composer) composer);
                    return Unit.INSTANCE;
                }
            });

    /** Shows the router's current route, the router provided to its screen. */
    public static void Host(SettingsRouter router, Composer composer) {
        composer.startRestartGroup(1346253210);
        RouteEntry entry = router.current();
        if (entry != null) {
            composer.startProviders(new ProvidedValue[] {SettingsRouter.LOCAL.provides(router)});
            // Each opened entry is a group of its own, so a screen opened again starts afresh.
            composer.startMovableGroup(-1977351392, entry);
            ThreeArgFunction screen = SCREENS.get(entry.route);
            if (screen != null) {
                screen.invoke(entry, composer, Integer.valueOf(0));
            }
            composer.endGroup();
            composer.endProviders();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new Restart(router);
        }
    }

    static final class Restart implements Function2 {
        final SettingsRouter router;

        Restart(SettingsRouter router) {
            this.router = router;
        }

        @Override
        public Object invoke(Object composer, Object ignored) {
            Host(router, (Composer) composer);
            return Unit.INSTANCE;
        }
    }
}
