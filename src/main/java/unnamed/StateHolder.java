package unnamed;

/**
 * Holds a Renderer built with kind 15, reachable as both buffer and bufferRef, which are the same
 * instance, plus a listener and a dirty flag.
 */
public final class StateHolder {
    public final Renderer buffer = new Renderer((byte) 15);
    public StateListener listener;
    public boolean dirty;
    public final Renderer bufferRef = this.buffer;
}
