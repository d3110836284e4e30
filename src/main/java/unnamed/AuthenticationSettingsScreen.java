/*
 * Draws the sign-in settings list as two lazy-column items: the always-sign-in switch row, then
 * the sort-by entry row. Both rows read the same UserDataStore. It is resolved from the Koin scope
 * once and kept across recompositions until that scope changes. The sort-by row also receives the
 * settings router.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The sign-in settings screen (/authentication): the "always sign in" switch (AlwaysAuthenticateRow)
 * and the "sort by" entry (SortByEntryRow), each showing the stored setting of the sign-in
 * settings (UserDataStore) from the container.
 */
public final class AuthenticationSettingsScreen {
    private AuthenticationSettingsScreen() {
    }

    public static void AuthenticationSettingsScreen(int changed, Composer composer) {
        composer.startRestartGroup(-1040524416);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Preferences router = (Preferences) composer.consume(SettingsRouter.LOCAL);
            KoinScope koinScope = KoinScopeHolder.getKoinScope(composer);
            boolean scopeChanged = composer.changed(koinScope);
            Object store = composer.rememberedValue();
            // A fresh store is resolved only on the first composition, when nothing is remembered
            // yet, or when the Koin scope differs from last time.
            if (scopeChanged || store == DefaultHolder.DEFAULT) {
                store = koinScope.resolve(ClassRefs.of(UserDataStore.class), null, null);
                composer.updateRememberedValue(store);
            }
            ComposableLambda alwaysAuthenticate = ComposableLambdas.rememberLambda(-1354112867, new AlwaysAuthenticateRow((UserDataStore) store), composer);
            ComposableLambda sortBy = ComposableLambdas.rememberLambda(-1186339478, new SortByEntryRow((UserDataStore) store, router), composer);
            LazyColumns.LazyColumn(null, builder -> {
                ComposeUtils.addItem((ScopeBuilder) builder, alwaysAuthenticate);
                ComposeUtils.addItem((ScopeBuilder) builder, sortBy);
                return Unit.INSTANCE;
            }, composer);
        } else {
            // When the group may be skipped, the rows drawn before stay as they were.
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2) (restartComposer, ignored) -> {
                // changed | 1 is never zero, so on a restart shouldExecute's second argument is
                // true and the screen is drawn again.
                AuthenticationSettingsScreen(changed | 1, (Composer) restartComposer);
                return Unit.INSTANCE;
            };
        }
    }
}
