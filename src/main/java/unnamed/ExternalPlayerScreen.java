/*
 * Composes the external player list. It reads the settings router and the Context from composition
 * locals and remembers a DefaultPlayerResolver taken from the Koin scope. It asks the resolver for
 * the installed players and the current player activity, then builds one ExternalPlayerRow lambda
 * that the LazyColumn runs once per index. A restart block is registered after the group ends.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The external player list (MainSettingsScreen.EXTERNAL_PLAYER; the files' player choice list,
 * with its internal-player rows, is in no file): one row per installed player
 * (ExternalPlayerRow), the chosen one marked; choosing one makes it the player.
 */
public final class ExternalPlayerScreen {
    private ExternalPlayerScreen() {
    }

    public static void ExternalPlayerScreen(int changed, Composer composer) {
        composer.startRestartGroup(-493216380);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Preferences router = (Preferences) composer.consume(SettingsRouter.LOCAL);
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            KoinScope koinScope = KoinScopeHolder.getKoinScope(composer);
            boolean scopeChanged = composer.changed(koinScope);
            Object resolver = composer.rememberedValue();
            // The resolver is resolved from Koin again only when the scope changes or the slot
            // still holds DefaultHolder.DEFAULT.
            if (scopeChanged || resolver == DefaultHolder.DEFAULT) {
                resolver = koinScope.resolve(ClassRefs.of(DefaultPlayerResolver.class), null, null);
                composer.updateRememberedValue(resolver);
            }
            DefaultPlayerResolver players = (DefaultPlayerResolver) resolver;
            // Unlike the resolver, this list is not remembered, so it is queried again each time
            // this branch runs.
            List installed = players.queryPlayers(context);
            ComposableLambda row = ComposableLambdas.rememberLambda(802480018,
                    new ExternalPlayerRow(installed, context.getPackageManager(), players.getPlayerActivity(context), players, router), composer);
            // The row lambda receives each index below installed.size(). With three players it
            // runs for 0, 1 and 2, and an empty list gives an empty column.
            LazyColumns.LazyColumn(null, builder -> {
                ((ScopeBuilder) builder).addItems(installed.size(), null, row);
                return Unit.INSTANCE;
            }, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Runs this function again with the same changed value and bit 0 set, so changed 0
            // restarts as 1.
            scope.updateBlock = (Function2) (restartComposer, ignored) -> {
                ExternalPlayerScreen(changed | 1, (Composer) restartComposer);
                return Unit.INSTANCE;
            };
        }
    }
}
