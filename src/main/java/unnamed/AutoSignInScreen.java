/*
 * Draws the automatic sign-in list as two lazy-column items: the disable row, then the last-user
 * row. The UserDataStore is resolved from the Koin scope and remembered until that scope changes.
 * Its autoSignIn setting is collected into one MutableState, which both rows share along with the
 * settings router. That way either row sees the stored mode and can write it back.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The automatic sign-in screen (/authentication/auto-sign-in): the "disable" and "last user" rows
 * (AutoSignInRow), the stored mode of the sign-in settings (UserDataStore) marked; choosing one
 * stores it and goes back. The rows of the stored users (SettingsOptionContent2 kind 0) stay out:
 * their click (PickerCallback) and contents are in no file.
 */
public final class AutoSignInScreen {
    private AutoSignInScreen() {
    }

    public static void AutoSignInScreen(int changed, Composer composer) {
        composer.startRestartGroup(-1210482766);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Preferences router = (Preferences) composer.consume(SettingsRouter.LOCAL);
            KoinScope koinScope = KoinScopeHolder.getKoinScope(composer);
            boolean scopeChanged = composer.changed(koinScope);
            Object store = composer.rememberedValue();
            if (scopeChanged || store == DefaultHolder.DEFAULT) {
                store = koinScope.resolve(ClassRefs.of(UserDataStore.class), null, null);
                composer.updateRememberedValue(store);
            }
            // Because both rows read this one state, a single stored mode decides which of them is
            // marked.
            MutableState state = (MutableState) SettingsStateHelper.collectState((PreferenceStore) store, UserDataStore.autoSignIn, composer);
            ComposableLambda disable = ComposableLambdas.rememberLambda(-1620518310, new AutoSignInRow(state, router, (byte) 0), composer);
            ComposableLambda lastUser = ComposableLambdas.rememberLambda(-1620518309, new AutoSignInRow(state, router, (byte) 1), composer);
            // Items are added in call order, so disable always sits above last user.
            LazyColumns.LazyColumn(null, builder -> {
                ComposeUtils.addItem((ScopeBuilder) builder, disable);
                ComposeUtils.addItem((ScopeBuilder) builder, lastUser);
                return Unit.INSTANCE;
            }, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2) (restartComposer, ignored) -> {
                // changed | 1 is nonzero, so the restarted call always passes the execute check.
                AutoSignInScreen(changed | 1, (Composer) restartComposer);
                return Unit.INSTANCE;
            };
        }
    }
}
