/*
 * Its one final field ties the callback to its EngineHost for the callback's whole life.
 */
package unnamed;

/** A callback issued by an EngineHost; only the host's active one acts. */
public final class HostCallback {
    public final EngineHost host;

    public HostCallback(EngineHost host) {
        this.host = host;
    }
}
