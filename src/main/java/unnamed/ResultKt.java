/*
 * Invokes each non-null slot in order (title, text, then trailing) inside one restart group. It
 * also registers a block that calls f again with the same arguments when that group recomposes. A
 * null slot emits nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A settings screen's heading as the files call it (f; ContentSwitch wrote it showAlert): the
 * title slot, then the text and trailing slots when given, in a restart group of its own. Not
 * final: ErrorInfo extends it.
 */
public class ResultKt {
    public static void f(Modifier modifier, Function2 title, Function2 text, Function2 trailing, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1420425166);
        if (title != null) {
            // Each slot is invoked with 0 as its changed flags.
            title.invoke(composer, 0);
        }
        if (text != null) {
            text.invoke(composer, 0);
        }
        if (trailing != null) {
            trailing.invoke(composer, 0);
        }
        RecomposeScope scope = composer.endRestartGroup();
        // endRestartGroup returns null when the group reads no state that can change, and then no
        // restart block is set.
        if (scope != null) {
            scope.updateBlock = (Function2) (restartComposer, ignored) -> {
                f(modifier, title, text, trailing, (Composer) restartComposer, ComposeUtils.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }
}
