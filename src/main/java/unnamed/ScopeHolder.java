/*
 * Keeps the given Dispatcher2 in a final field for use as a ScopeOwner.
 */
package unnamed;

public final class ScopeHolder implements ScopeOwner {
    public final Dispatcher2 dispatcher;

    public ScopeHolder(Dispatcher2 dispatcher) {
        this.dispatcher = dispatcher;
    }
}
