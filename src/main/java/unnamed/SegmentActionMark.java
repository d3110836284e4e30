/*
 * Draws the trailing control of one action row. It is given the type's current action and the
 * row's own action, and ThemeSwitch.render receives true exactly when they are the same constant.
 * It keeps no state of its own, and SegmentActionRow constructs a new one on each executed pass.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The trailing mark of a media segment action row: a radio button, on when the type's current
 * action is the row's (ComposeLambda2 kind 18, which hands on here).
 */
public final class SegmentActionMark implements Function2 {
    public final Object first;
    public final Object second;

    public SegmentActionMark(Object selected, Object option) {
        this.first = selected;
        this.second = option;
    }

    @Override
    public final Object invoke(Object composer, Object integerValue) {
        Unit unit = Unit.INSTANCE;
        Composer currentComposer = (Composer) composer;
        int changed = ((Number) integerValue).intValue();
        // The second argument is false only when the low two bits of changed equal 2: changed 2
        // gives false, while changed 0 or 3 gives true.
        if (currentComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The current action comes from first and is compared by reference to second;
            // no state is read.
            ThemeSwitch.render(((SegmentAction) first) == second, null, null, 0L, 0L, currentComposer, 0);
        } else {
            currentComposer.skipCurrentGroup();
        }
        return unit;
    }
}
