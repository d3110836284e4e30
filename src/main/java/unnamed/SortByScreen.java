/*
 * Composable for the sort-order list, run inside a restart group. It takes the router from
 * SettingsRouter.LOCAL, resolves the UserDataStore from the Koin scope (remembered per scope) and
 * collects the stored order as state. A LazyColumn then gets one item per SortOrder2 constant, all
 * drawn by one remembered SortByOptionContent. A recomposition on its own reruns the function with
 * bit 0 of changed set.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The sign-in "sort by" screen (/authentication/sort-by): one row per order of the stored servers
 * and users (SortByOptionContent), the current one marked; choosing one stores it in the sign-in
 * settings and goes back.
 */
public final class SortByScreen {
    private SortByScreen() {
    }

    public static void SortByScreen(int changed, Composer composer) {
        composer.startRestartGroup(-1581367930);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Preferences router = (Preferences) composer.consume(SettingsRouter.LOCAL);
            KoinScope koinScope = KoinScopeHolder.getKoinScope(composer);
            boolean scopeChanged = composer.changed(koinScope);
            Object store = composer.rememberedValue();
            // The store is resolved again only when the scope instance has changed or nothing is
            // remembered yet, so one lookup serves later recompositions.
            if (scopeChanged || store == DefaultHolder.DEFAULT) {
                store = koinScope.resolve(ClassRefs.of(UserDataStore.class), null, null);
                composer.updateRememberedValue(store);
            }
            MutableState state = (MutableState) SettingsStateHelper.collectState((PreferenceStore) store, UserDataStore.LAST_USE_KEY, composer);
            // Arrays.asList gives a fixed-size list in declaration order: LAST_USE first, then
            // ALPHABETICAL.
            List options = Arrays.asList(SortOrder2.values());
            ComposableLambda row = ComposableLambdas.rememberLambda(-1239412760, new SortByOptionContent(options, state, router), composer);
            LazyColumns.LazyColumn(null, builder -> {
                ((ScopeBuilder) builder).addItems(options.size(), null, row);
                return Unit.INSTANCE;
            }, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2) (restartComposer, ignored) -> {
                // changed | 1 keeps the caller's flags and sets bit 0, which shouldExecute
                // receives as its first argument.
                SortByScreen(changed | 1, (Composer) restartComposer);
                return Unit.INSTANCE;
            };
        }
    }
}
