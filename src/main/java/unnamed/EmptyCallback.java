/*
 * Implements CallbackListener with no behaviour, and the host passed in is ignored.
 */
package unnamed;

public final class EmptyCallback implements CallbackListener {
    public EmptyCallback(ListenerHost host) {
    }
}
