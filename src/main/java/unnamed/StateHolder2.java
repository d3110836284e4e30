/*
 * Holds a StateStore and two lazily computed values, each built by a StateFactory given this
 * holder and mode byte 0 or 1.
 */
package unnamed;

public final class StateHolder2 {
    public final StateStore store;
    public final LazyValue loadingState;
    public final LazyValue errorState;

    public StateHolder2(StateStore store) {
        this.store = store;
        StateFactory factory = new StateFactory(this, (byte)0);
        this.loadingState = new LazyValue(factory);
        factory = new StateFactory(this, (byte)1);
        this.errorState = new LazyValue(factory);
    }
}
