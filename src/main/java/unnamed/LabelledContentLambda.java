/*
 * Composable text body stored as a two-argument function: it takes a Composer and an integer flag
 * word and either emits a Text of the stored label or tells the composer to skip. The kind byte
 * picks a case. Case 2 replaces a null label with an empty string; every other case, including the
 * default, passes the label as it is. Each case returns Unit, so callers see no difference between
 * the text being emitted and the skip.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelledContentLambda implements Function2 {
    /**
     * Selects the switch case; values outside 0 to 8 fall to the default case.
     */
    public final byte kind;
    public final String label;

    public LabelledContentLambda(String label, byte kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                // Bit 0 of the flags goes to shouldRun together with whether the low two bits
                // differ from 2; for example, flags 2 gives false for the second argument and
                // flags 3 gives true.
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    // Only the label is set; the other arguments are left at their zero, null or
                    // false values, and 131070 is passed as the final mask argument.
                    TextKt.Text(this.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    // When shouldRun returns false, skipRest is called instead and no Text call is
                    // made for this invocation.
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    TextKt.Text(this.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    String str = this.label;
                    // Only this case guards against a null label, substituting "" so that Text
                    // always receives a string.
                    TextKt.Text(str == null ? "" : str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    TextKt.Text(this.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    TextKt.Text(this.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    TextKt.Text(this.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    TextKt.Text(this.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    TextKt.Text(this.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    TextKt.Text(this.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
            // Reached for kind 9 and above as well as for negative kinds, and it renders the label
            // exactly like cases 0, 1 and 3 to 8.
            default: {
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    TextKt.Text(this.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipRest();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
