/*
 * A restartable composable that lays out the codec settings list. It reads the router from
 * SettingsRouter.LOCAL and the settings from the Koin scope. It builds the two entry rows as
 * remembered lambdas and adds them to a lazy column, AVC first. The restart block registered at
 * the end reruns the whole function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The codec settings screen (/playback/codec): the AVC and HEVC level entries (CodecLevelEntryRow
 * kinds 10 and 11), each showing the stored level of the user's settings (Context2) from the
 * container and opening its level route. No file holds the screen's list; these are the entries
 * that name its routes.
 */
public final class CodecSettingsScreen {
    private CodecSettingsScreen() {
    }

    public static void CodecSettingsScreen(int changed, Composer composer) {
        composer.startRestartGroup(-1612843402);
        // Trace: changed 0 gives shouldExecute (0, false); the restart call passes at least 1,
        // which gives (1, true).
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Preferences router = (Preferences) composer.consume(SettingsRouter.LOCAL);
            KoinScope koinScope = KoinScopeHolder.getKoinScope(composer);
            boolean scopeChanged = composer.changed(koinScope);
            Object settings = composer.rememberedValue();
            // The resolve runs while the slot holds the DEFAULT marker, as on first composition,
            // and afterwards only when the scope object has changed.
            if (scopeChanged || settings == DefaultHolder.DEFAULT) {
                settings = koinScope.resolve(ClassRefs.of(Context2.class), null, null);
                composer.updateRememberedValue(settings);
            }
            ComposableLambda avc = ComposableLambdas.rememberLambda(1747412365, new CodecLevelEntryRow((Context2) settings, router, (byte) 10), composer);
            ComposableLambda hevc = ComposableLambdas.rememberLambda(1990949228, new CodecLevelEntryRow((Context2) settings, router, (byte) 11), composer);
            LazyColumns.LazyColumn(null, builder -> {
                ComposeUtils.addItem((ScopeBuilder) builder, avc);
                ComposeUtils.addItem((ScopeBuilder) builder, hevc);
                return Unit.INSTANCE;
            }, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        // A null scope means no restart block is registered.
        if (scope != null) {
            scope.updateBlock = (Function2) (restartComposer, ignored) -> {
                // changed | 1 sets bit 0, so 0 becomes 1 and 16 becomes 17 on the rerun.
                CodecSettingsScreen(changed | 1, (Composer) restartComposer);
                return Unit.INSTANCE;
            };
        }
    }
}
