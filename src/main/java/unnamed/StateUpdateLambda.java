/*
 * Writes each received value into the captured state; only kind 9 converts it, wrapping a String
 * as a fresh TextFieldState.
 */
package unnamed;

import kotlin.Unit;

/**
 * Writes into the search screen's states: kind 9, a recognized voice text becomes the query
 * field's text; kind 10, the results list's focus state is kept.
 */
public final class StateUpdateLambda implements Consumer {
    public final ActionConfig state;
    public final byte kind;

    public StateUpdateLambda(ActionConfig state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Any other kind stores the value unchanged, so it must already be of the state's type.
        state.setValue(kind == 9 ? new TextFieldState((String) value) : value);
        return Unit.INSTANCE;
    }
}
