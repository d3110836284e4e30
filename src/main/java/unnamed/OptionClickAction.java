package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The headline of a settings option row, by kind: 1 is a sign-in "sort by" option. Its label is a
 * string resource in the program, whose id no file gives, so the row shows the option's name. The
 * other kinds' headlines (the codec levels, segment actions, player icons) are in no file yet.
 */
public final class OptionClickAction implements Function2 {
    public final Object option;
    public final byte kind;

    public OptionClickAction(Object option, byte kind) {
        this.option = option;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (kind != 1) {
            throw new UnsupportedOperationException("No headline for option kind " + kind);
        }
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
            TextKt.Text(((SortOrder2) option).name(), null, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, null, c, 0, 0, 2);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
