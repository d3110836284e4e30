/*
 * Draws the AVC level list from one remembered action that also serves as the lazy column's
 * content. The Context2 settings object is resolved from the Koin scope and kept until that scope
 * changes. Its AVC_LEVEL entry is collected into a MutableState. A ServicesAction of kind 1 is
 * built over that state and the settings router, and rebuilt when either of them changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The AVC level screen (/playback/codec/avc-level): the "auto" row, then one row per level, the
 * stored one (the user's settings, Context2.AVC_LEVEL) marked; choosing one stores it and goes
 * back (ServicesAction kind 1). Moved from ComposeSections' renderTrackSelector, which hands on
 * here.
 */
public final class AvcLevelScreen {
    private AvcLevelScreen() {
    }

    /**
     * Composable with no parameters of its own. $changed only carries the force and skip bits, so
     * any nonzero value allows execution.
     */
    public static final void renderTrackSelector(int $changed, Composer composer) {
        composer.startRestartGroup(-1350891242);
        if (composer.shouldExecute($changed & 1, $changed != 0)) {
            Preferences theme = (Preferences) composer.consume(SettingsRouter.LOCAL);
            KoinScope activityScope = KoinScopeHolder.getKoinScope(composer);
            // The view model is fetched again only when the Koin scope changes or nothing has been
            // remembered yet. The null qualifier is included so the key layout matches the resolve
            // call.
            boolean scopeChanged = composer.changed((Object) null) | composer.changed(activityScope);
            Object stateModel$iv = composer.rememberedValue();
            Base64Encoder empty = DefaultHolder.DEFAULT;
            if (scopeChanged || stateModel$iv == empty) {
                stateModel$iv = activityScope.resolve(ClassRefs.of(Context2.class), null, null);
                composer.updateRememberedValue(stateModel$iv);
            }
            // The changed(state) check below compares this state object, not its value, so the
            // action is kept as long as the same object comes back.
            MutableState state = (MutableState) SettingsStateHelper.collectState((Context2) stateModel$iv, Context2.AVC_LEVEL, composer);
            // The action is rebuilt when either the state or the preferences instance changes.
            // Otherwise it would keep writing to a stale state holder.
            boolean updaterChanged = composer.changed(state) | composer.changedInstance(theme);
            Object valueUpdater = composer.rememberedValue();
            if (updaterChanged || valueUpdater == empty) {
                valueUpdater = new ServicesAction(state, theme, (byte) 1);
                composer.updateRememberedValue(valueUpdater);
            }
            // The remembered action is handed over as the column's content builder; it is the same
            // object that holds the state and the router.
            LazyColumns.LazyColumn(null, (ServicesAction) valueUpdater, composer);
        } else {
            // When skipped, the list drawn before stays.
            composer.skipToGroupEnd();
        }
        // A null restart scope means nothing read state that could invalidate this group. In that
        // case no recompose block is registered.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = (Function2) (restartComposer, ignored) -> {
                // changed | 1 makes the restart argument nonzero, so the group runs again.
                renderTrackSelector($changed | 1, (Composer) restartComposer);
                return Unit.INSTANCE;
            };
        }
    }
}
