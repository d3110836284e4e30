/*
 * Frame processor holding a queue, an input counter and an optional decoder callback. The
 * input-ready, flush and end-of-input signals each submit a RendererTask to the executor, marked
 * by byte code 0, 1 or 2. release empties the queue, resets the counter, releases and drops the
 * decoder, then calls the base release.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

public final class DecoderRenderer extends BaseFrameProcessor {
    public Callback decoder;
    public InputFormat format;
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue();
    public int inputCount;

    /**
     * The PayloadHolder argument is not stored.
     */
    public DecoderRenderer(PayloadHolder payloadHolder, FrameExecutor frameExecutor) {
        super(frameExecutor);
    }

    @Override
    public final void release() throws IOException2 {
        this.queue.clear();
        this.inputCount = 0;
        Callback callback = this.decoder;
        if (callback != null) {
            try {
                // keeps the checked exception catchable even if release() does not declare it
                if (false) {
                    throw (QueueException) null;
                }
                callback.release();
            } catch (QueueException e) {
                // A QueueException from the decoder reaches the caller wrapped in IOException2.
                throw IOException2.from(e, -9223372036854775807L);
            }
            // Cleared only after a successful release; if release throws, the field stays set and
            // super.release() is not reached.
            this.decoder = null;
        }
        super.release();
    }

    @Override
    public final void signalEndOfInput() {
        executor.submit(new RendererTask(this, (byte) 2), true);
    }

    @Override
    public final void setFormat(InputFormat inputFormat) {
        // A new format restarts the input count at zero.
        this.inputCount = 0;
        this.format = inputFormat;
    }

    @Override
    public final void onReadyToAcceptInput() {
        executor.submit(new RendererTask(this, (byte) 0), true);
    }

    @Override
    public final void onFlush() {
        executor.submit(new RendererTask(this, (byte) 1), true);
    }
}
