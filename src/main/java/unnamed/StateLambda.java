/*
 * Composable content invoked with the composer and its changed flags; for its one supported kind
 * it shows a switch that reflects a boolean state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A settings switch row's trailing content, by kind: 5 is the sign-in "always sign in" switch
 * (AlwaysAuthenticateRow), on while the state is true. The other kinds' contents are in no file
 * yet.
 */
public final class StateLambda implements Function2 {
    public final MutableState state;
    public final byte kind;

    public StateLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (kind != 5) {
            throw new UnsupportedOperationException("No content for switch kind " + kind);
        }
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        // shouldExecute is given the flags' low bit and whether the two low bits differ from 2;
        // when it declines, the group is skipped rather than drawn again.
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // The state must hold a non-null Boolean for the unboxing.
            Switches.Switch(((Boolean) state.getValue()).booleanValue(), c);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
