/*
 * Supplier that flips a boolean held in a MutableState each time get is called; both kinds do the
 * same.
 */
package unnamed;

import kotlin.Unit;

public final class ToggleStateLambda implements Supplier {
    public final byte kind;

    public final MutableState state;

    public ToggleStateLambda(MutableState mutableState, byte kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        // The state must hold a non-null Boolean; null or any other type fails the cast or
        // unboxing.
        switch (kind) {
            case 0:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            default:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
        }
    }
}
