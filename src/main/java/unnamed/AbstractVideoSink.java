/*
 * Feeds input buffers through a pool of output frames held in a FrameQueue whose inUse and
 * available collections are shared by every method. queueBuffer reallocates the frames when the
 * input size changes or none exist yet, takes a frame, binds it, and has the subclass's
 * renderBuffer draw into it. It then tells the listener the input is processed and hands the frame
 * and timestamp to the renderer. Frames return to the available pool through setCallback or flush,
 * and each one freed is announced with onFrameAvailable. Any QueueException or IOException2 is
 * wrapped and sent to errorListener instead of being thrown.
 */
package unnamed;

public abstract class AbstractVideoSink implements VideoSink {
    public final FrameQueue queue;
    public Config listener;
    public Renderer renderer;
    public ErrorListener errorListener;
    public int lastWidth;
    public int lastHeight;

    public AbstractVideoSink(int maxCapacity, boolean overwriteOld) {
        this.queue = new FrameQueue(maxCapacity, overwriteOld);
        this.listener = new NoOpCallback((byte) 27);
        this.renderer = new NoOpCallback((byte) 28);
        this.errorListener = new SwitchDispatcher((byte) 6);
        // Starting at -1 means the first queueBuffer call cannot match any non-negative size, so
        // frames are allocated on that call.
        this.lastWidth = -1;
        this.lastHeight = -1;
    }

    @Override
    public final void signalRenderer() {
        this.renderer.onSignal();
    }

    @Override
    public final void setErrorListener(AudioAttributes audioAttributes) {
        this.errorListener = audioAttributes;
    }

    @Override
    public final void setRenderer(ContentSize contentSize) {
        this.renderer = contentSize;
    }

    /**
     * Implemented by subclasses to draw the input buffer at index into the frame bound just
     * before. A thrown IOException2 is caught in queueBuffer and routed to errorListener.
     */
    public abstract void renderBuffer(int index, long timeUs) throws IOException2;

    @Override
    public void setCallback(Callback callback) {
        FrameQueue queue = this.queue;
        // Only frames still marked in use are released, so an unknown or already-released callback
        // is ignored and never added to available twice.
        if (queue.inUse.contains(callback)) {
            OptionPicker.checkStateNoArg(queue.inUse.contains(callback));
            queue.inUse.remove(callback);
            queue.available.add(callback);
            this.listener.onFrameAvailable();
        }
    }

    @Override
    public void queueBuffer(PayloadHolder payloadHolder, Callback callback, long timeUs) {
        try {
            int width = callback.width;
            int height = callback.height;

            FrameQueue queue = this.queue;

            try {
                // Reallocate the frames when the size changes or none exist yet
                if (this.lastWidth != width || this.lastHeight != height || !queue.frameIterator().hasNext()) {
                    this.lastWidth = width;
                    this.lastHeight = height;

                    // createSize lets a subclass allocate frames at a size other than the input's,
                    // since the allocation uses the returned size.
                    Size size = createSize(width, height);
                    queue.allocate(payloadHolder, size.width, size.height);
                }

                Callback frame = queue.take();
                NextUpSettings.bindFrame(frame.handle, frame.width, frame.height);

                // isReady returns true unless overridden, so the bound frame is cleared on every
                // call by default.
                if (isReady()) {
                    NextUpSettings.clearFrame();
                }

                renderBuffer(callback.index, timeUs);

                // The listener hears about the input before the renderer receives the frame.
                listener.onFrameProcessed(callback);
                renderer.render(frame, timeUs);

            } catch (QueueException e) {
                IOException2 exception = IOException2.from(e, -9223372036854775807L);

                errorListener.onError(exception);
            }

        } catch (IOException2 e) {
            errorListener.onError(IOException2.from(e, -9223372036854775807L));
        }
    }

    @Override
    public void flush() {
        FrameQueue queue = this.queue;

        // Copy before clearing, or the in-use frames would be lost from both collections.
        queue.available.addAll(queue.inUse);
        queue.inUse.clear();

        listener.onFlush();
        // One notification per capacity slot, e.g. capacity 3 gives three onFrameAvailable calls,
        // whether or not frames were allocated.
        for (int i = 0; i < queue.capacity; i++) {
            listener.onFrameAvailable();
        }
    }

    @Override
    public final void setConfig(Config listener) {
        this.listener = listener;
        // If no frames exist yet, the full capacity is announced; otherwise only the free ones,
        // e.g. capacity 4 with one available gives one call.
        for (int i = 0; i < (!queue.frameIterator().hasNext() ? (int) queue.capacity : queue.available.size()); i++) {
            listener.onFrameAvailable();
        }
    }

    public Size createSize(int width, int height) {
        return new Size(width, height);
    }

    public boolean isReady() {
        return true;
    }
}
