package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A settings option row's content, by kind: 1 is the headline of a sign-in "sort by" option, 11
 * and 15 of an AVC and an HEVC level, 20 the icon of an external player (a Drawable). The labels
 * are string resources in the program, whose ids no file gives, so the row shows the option's
 * name. The other kinds' contents (segment actions...) are in no file yet.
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
        if (kind != 1 && kind != 11 && kind != 15 && kind != 20) {
            throw new UnsupportedOperationException("No content for option kind " + kind);
        }
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
            if (kind == 20) {
                Images.Image(option, c);
            } else {
                TextKt.Text(((Enum) option).name(), null, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, null, c, 0, 0, 131070);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
