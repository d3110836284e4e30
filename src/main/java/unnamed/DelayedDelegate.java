/*
 * Wraps another ExtractorSink: release and getSlot are forwarded unchanged, and each listener is
 * wrapped in a DelayedListener built with this object, which carries delayMillis.
 */
package unnamed;

public final class DelayedDelegate implements ExtractorSink {
    public final long delayMillis;
    public final ExtractorSink delegate;

    public DelayedDelegate(long delayMillis, ExtractorSink delegate) {
        this.delayMillis = delayMillis;
        this.delegate = delegate;
    }

    @Override
    public final void release() {
        this.delegate.release();
    }

    @Override
    public final ListenerRegistry getSlot(int id, int type) {
        return this.delegate.getSlot(id, type);
    }

    @Override
    public final void setListener(OutputListener listener) {
        // The listener is passed twice and the wrapper, not the original listener, is what the
        // delegate sees.
        DelayedListener wrapped = new DelayedListener(this, listener, listener);
        this.delegate.setListener(wrapped);
    }
}
