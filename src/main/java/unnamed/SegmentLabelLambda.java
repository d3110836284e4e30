package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The headline of a media segment action row (SegmentActionRow, kind 0). The action's label is a
 * string resource whose id no file gives, so the row shows the action's name.
 */
public final class SegmentLabelLambda implements Function2 {
    public final SegmentAction option;
    public final byte kind;

    public SegmentLabelLambda(SegmentAction option, byte kind) {
        this.option = option;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            TextKt.Text(option.name(), null, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, null, c, 0, 0, 131070);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
