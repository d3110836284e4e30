/*
 * A composable for the HEVC level list. Context2 is taken from the activity scope and remembered,
 * and its HEVC_LEVEL entry is collected as state. An ItemsUpdater is built over the non-AUTO
 * levels, that state and the SettingsRouter.LOCAL preferences, and LazyColumns.LazyColumn draws
 * it.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The HEVC level screen (/playback/codec/hevc-level): the "auto" row, then one row per level, the
 * stored one (the user's settings, Context2.HEVC_LEVEL) marked; choosing one stores it and goes
 * back (ItemsUpdater variant 1). Moved from ComposeSections' renderTrackList, which hands on here.
 */
public final class HevcLevelScreen {
    private HevcLevelScreen() {
    }

    public static final void renderTrackList(int $changed, Composer composer) {
        composer.startRestartGroup(1055275834);
        // The restart block below calls back with $changed | 1, so a restarted pass always carries
        // the low bit tested here.
        if (composer.shouldExecute($changed & 1, $changed != 0)) {
            Preferences theme = (Preferences) composer.consume(SettingsRouter.LOCAL);
            KoinScope activityScope = KoinScopeHolder.getKoinScope(composer);
            // Context2 is resolved again only when the activity scope changes or the slot is still
            // empty, which the DefaultHolder.DEFAULT marker shows; otherwise the remembered one is
            // reused.
            boolean scopeChanged = composer.changed((Object) null) | composer.changed(activityScope);
            Object stateModel$iv = composer.rememberedValue();
            Base64Encoder empty = DefaultHolder.DEFAULT;
            if (scopeChanged || stateModel$iv == empty) {
                stateModel$iv = activityScope.resolve(ClassRefs.of(Context2.class), null, null);
                composer.updateRememberedValue(stateModel$iv);
            }
            MutableState state = (MutableState) SettingsStateHelper.collectState((Context2) stateModel$iv, Context2.HEVC_LEVEL, composer);
            // AUTO is filtered out of the selectable modes. The list is built fresh on each pass,
            // so changedInstance on it is true every time.
            ArrayList modes = new ArrayList<>();
            // values() keeps declaration order, so the rows come out as LEVEL_4_1, LEVEL_5_1,
            // LEVEL_5_2.
            for (HevcLevel element : HevcLevel.values()) {
                if (element != HevcLevel.AUTO) {
                    modes.add(element);
                }
            }
            // Because the mode list counts as changed on every pass, a new ItemsUpdater replaces
            // the remembered one whenever this branch runs.
            boolean updaterChanged = composer.changed(state) | composer.changedInstance(theme) | composer.changedInstance(modes);
            Object valueUpdater = composer.rememberedValue();
            if (updaterChanged || valueUpdater == empty) {
                valueUpdater = new ItemsUpdater(modes, state, theme, (byte) 1);
                composer.updateRememberedValue(valueUpdater);
            }
            LazyColumns.LazyColumn(null, (ItemsUpdater) valueUpdater, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = (Function2) (restartComposer, ignored) -> {
                renderTrackList($changed | 1, (Composer) restartComposer);
                return Unit.INSTANCE;
            };
        }
    }
}
