package unnamed;

/**
 * Node in a stack of threads waiting on a future.
 */
public final class WaiterNode {

    /**
     * Sentinel node that holds no thread.
     */
    public static final WaiterNode NONE = new WaiterNode(0);

    public volatile Thread thread;
    public volatile WaiterNode next;

    public WaiterNode() {
        // Registers the creating thread so it can be unparked later.
        u0.v.T(this, Thread.currentThread());
    }

    // Creates the sentinel without registering the current thread
    public WaiterNode(int marker) {}
}
