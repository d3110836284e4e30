package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A settings entry's supporting content, by kind: 6 is the sign-in "sort by" entry's current order
 * (SortByEntryRow). The order's label is a string resource whose id no file gives, so it shows the
 * order's name, as the sort-by rows do. The other kinds' contents are in no file yet.
 */
public final class StateText implements Function2 {
    public final MutableState state;
    public final byte kind;

    public StateText(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (kind != 6) {
            throw new UnsupportedOperationException("No content for state kind " + kind);
        }
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            TextKt.Text(((SortOrder2) state.getValue()).name(), null, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, null, c, 0, 0, 131070);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
