/*
 * Composable text that shows a level's enum name: invoke reads the held MutableState's current
 * value on each pass, casts it to AvcLevel when mode is 6 and to HevcLevel for any other mode, and
 * hands its name to Text.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The stored AVC (kind 6) or HEVC (kind 8) level that the codec settings' entries show
 * (SwitchedComposableLambda kinds 6 and 8, which hand on here). A level's label is a string
 * resource whose id no file gives, so it shows the level's name, as the level rows do.
 */
public final class LevelText implements Function2 {
    public final byte mode;
    public final MutableState stateHolder;

    public LevelText(MutableState stateHolder, byte mode) {
        this.mode = mode;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object composerAny, Object changedAny) {
        Composer composer = (Composer) composerAny;
        int intValue = (Integer) changedAny;
        MutableState stateHolder = this.stateHolder;
        // The second argument is false just when the low two bits of changed are 2 (changed 2 or
        // 6, but not 3), and when shouldExecute refuses, the group is skipped to its end.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            String label = mode == 6 ? ((AvcLevel) stateHolder.getValue()).name() : ((HevcLevel) stateHolder.getValue()).name();
            TextKt.Text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
