/*
 * Applies one subscription change to the Sink passed to accept. Kind 0 subscribes the stored media
 * key and adapter, and every other kind unsubscribes them. The argument must be a Sink, or the
 * cast throws ClassCastException.
 */
package unnamed;

public final class ActionConsumer2 implements Consumer2 {
    public final byte kind;
    public final MediaKey mediaKey;
    public final TrackFormat observerAdapter;

    public ActionConsumer2(MediaKey mediaKey, TrackFormat observerAdapter, ActionSource actionSource, byte b) {
        this.kind = b;
        this.mediaKey = mediaKey;
        this.observerAdapter = observerAdapter;
    }

    @Override
    public final void accept(Object obj) {
        Sink sink = (Sink) obj;
        switch (this.kind) {
            case 0:
                sink.subscribeTo(this.mediaKey, this.observerAdapter);
                return;
            default:
                sink.unsubscribeFrom(this.mediaKey, this.observerAdapter);
                return;
        }
    }
}
