/*
 * Holds a host address with pending and closing flags, on top of AnimationRunner.
 */
package unnamed;

public final class ConnectionHandle extends AnimationRunner {
    public HostAddress host;
    public boolean pending;
    public boolean closing;
}
