/*
 * Its sole field names the EngineHost to stop and is fixed at construction.
 */
package unnamed;

/** An event that stops its host's engine. */
public final class HostEvent {
    public final EngineHost host;

    public HostEvent(EngineHost host) {
        this.host = host;
    }
}
