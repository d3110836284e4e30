/*
 * Each get returns a new MutableState around an empty TextFieldState, so two calls never share one
 * state.
 */
package unnamed;

/** The search screen's initial query state (kind 19): an empty field. */
public final class StateFactoryLambda implements Supplier {
    public final byte kind;

    public StateFactoryLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new MutableState(new TextFieldState(""));
    }
}
