/*
 * Draws the trailing mark of an option row in Compose. The constructor stores the row's option and
 * the MutableState that holds the current value. On each composition, invoke compares the two, so
 * only the row whose option is current shows its mark on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The trailing mark of an option row: a radio button, on when the current value is the row's
 * option (ComposeLambda2 kinds 0, the sign-in "sort by" rows, and 11 and 15, the AVC and HEVC
 * level rows, which hand on here).
 */
public final class OptionStateContent implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Arguments arrive as option, state, kind but are stored as kind, first, second; invoke
     * expects second to be a MutableState whose value is an Enum, or the casts throw
     * ClassCastException.
     */
    public OptionStateContent(Object option, Object state, byte kind) {
        this.kind = kind;
        this.first = option;
        this.second = state;
    }

    @Override
    public final Object invoke(Object composer, Object integerValue) {
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        Composer currentComposer = (Composer) composer;
        int changed = ((Number) integerValue).intValue();
        // Bit 0 of changed is passed through, and the body runs unless the low two bits
        // equal 2. When they are 2 and the composer allows it, the group is skipped and
        // the previous output stays.
        if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The radio-style mark is on when the state's current value is the same
            // instance as first. Comparison is by reference, so first must be the exact
            // constant held in the state.
            ThemeSwitch.render(((Enum) ((MutableState) second).getValue()) == first, null, null, 0L, 0L, currentComposer, 0);
        } else {
            currentComposer.skipCurrentGroup();
        }
        return unit;
    }
}
