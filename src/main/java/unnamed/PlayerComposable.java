/*
 * Compose content lambda that draws one of two player option entries, chosen by mode: 0 gives the
 * "player_internal" item and any other value the "player_new" item. Each branch lets the composer
 * skip when nothing changed. Otherwise it builds a modifier with dp0.s and a flag from
 * activityInfo and enabledState, and keeps one PlayerStateUpdater keyed on the three captured
 * states. It passes that updater, its own styles and a nested PlayerContent lambda to
 * OptionPicker.show. The two branches differ only in tag, styles, mode bytes, lambda keys and
 * whether the flag needs enabledState true or false.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import kotlin.Unit;

public final class PlayerComposable implements ThreeArgFunction {
    public final byte mode;
    public final ActivityInfo activityInfo;
    public final ad3 enabledState;
    public final DefaultPlayerResolver playerState;
    public final oh4 playbackState;

    public PlayerComposable(ActivityInfo activityInfo, ad3 enabledState, DefaultPlayerResolver playerState, oh4 playbackState, byte mode) {
        this.mode = mode;
        this.activityInfo = activityInfo;
        this.enabledState = enabledState;
        this.playerState = playerState;
        this.playbackState = playbackState;
    }

    @Override
    public final Object invoke(Object data, Object composer, Object $changed) {
        byte mode = this.mode;
        // The same Unit value is returned from both branches.
        Unit unit = vy5.a;
        // Compared with the slot value from L() to tell an empty slot from a stored updater.
        hu empty = DefaultHolder.DEFAULT;
        z83 modifier = z83.a;
        oh4 playbackState = this.playbackState;
        DefaultPlayerResolver playerState = this.playerState;
        ad3 enabledState = this.enabledState;
        ActivityInfo activityInfo = this.activityInfo;
        switch (mode) {
            case 0:
                PairHolder internalScope = (PairHolder)data;
                Composer internalComposer = (Composer)composer;
                int internalChanged = (Integer)$changed;
                internalScope.getClass();
                // The second argument is false only when bits 0 and 4 of $changed are 0 and 1,
                // e.g. 16 since 16 & 17 == 16; Q's answer decides between emitting content and
                // skipping through T.
                if (internalComposer.Q(internalChanged & 1, (internalChanged & 17) != 16)) {
                    // The flag is true only with no activityInfo and enabledState false; the other
                    // branch needs it true, so for one state at most one of the two items gets a
                    // true flag.
                    Modifier internalItem = dp0.s(modifier, "player_internal", activityInfo == null && !((Boolean)enabledState.getValue()).booleanValue(), internalComposer, 2);
                    // Non-short-circuit | makes all three comparisons run on every composition,
                    // not stopping at the first true.
                    boolean internalDirty = internalComposer.f(enabledState) | internalComposer.h(playerState) | internalComposer.h(playbackState);
                    Object internalUpdater = internalComposer.L();
                    // The stored updater is reused unless an input changed or the slot is empty;
                    // i0 saves the new one for later compositions.
                    if (internalDirty || internalUpdater == empty) {
                        internalUpdater = new PlayerStateUpdater(playerState, playbackState, enabledState, (byte)1);
                        internalComposer.i0(internalUpdater);
                    }

                    OptionPicker.show((hp1)internalUpdater, PlayerStyles.TITLE_STYLE, internalItem, false, null, PlayerStyles.SUBTITLE_STYLE, PlayerStyles.ICON_STYLE, ComposableLambdas.composableLambda(-1153052536, new PlayerContent(activityInfo, enabledState, (byte)1), internalComposer), internalComposer, 918552624, 1144);
                } else {
                    // Skipped composition: T keeps what was emitted before.
                    internalComposer.T();
                }

                return unit;
            default:
                PairHolder newScope = (PairHolder)data;
                Composer newComposer = (Composer)composer;
                int newChanged = (Integer)$changed;
                newScope.getClass();
                if (newComposer.Q(newChanged & 1, (newChanged & 17) != 16)) {
                    // Same rule as the internal branch but with enabledState required to be true.
                    Modifier newItem = dp0.s(modifier, "player_new", activityInfo == null && ((Boolean)enabledState.getValue()).booleanValue(), newComposer, 2);
                    boolean newDirty = newComposer.f(enabledState) | newComposer.h(playerState) | newComposer.h(playbackState);
                    Object newUpdater = newComposer.L();
                    if (newDirty || newUpdater == empty) {
                        // Mode 0 for the updater here, against 1 in the internal branch, keeping
                        // the two updaters on different paths.
                        newUpdater = new PlayerStateUpdater(playerState, playbackState, enabledState, (byte)0);
                        newComposer.i0(newUpdater);
                    }

                    OptionPicker.show((hp1)newUpdater, PlayerStyles.NEW_TITLE_STYLE, newItem, false, null, PlayerStyles.NEW_SUBTITLE_STYLE, PlayerStyles.NEW_ICON_STYLE, ComposableLambdas.composableLambda(1061646564, new PlayerContent(activityInfo, enabledState, (byte)0), newComposer), newComposer, 918552624, 1144);
                } else {
                    newComposer.T();
                }

                return unit;
        }
    }
}
