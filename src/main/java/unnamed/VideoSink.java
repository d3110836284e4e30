/*
 * Receives video buffers and lazily builds a FrameProcessor for them. queueBuffer calls
 * initialize, which fetches the default EGL display once, fixes the output size from the first
 * frame and creates the processor only when none exists; failures there go to errorHandler rather
 * than being thrown. start releases any processor so the next initialize builds a new one, then
 * runs NextUpSettings.checkErrors and rethrows a QueueException as IOException2. flush flushes the
 * processor and resets the surface queue, and the setters swap the surface queue, frame queue or
 * error handler.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;

import java.util.Arrays;

public final class VideoSink implements MediaSink {

    public final Context context;
    public final CloseGuardSupport config;
    public final OutputSettings params;

    public Config surfaceQueue;
    public Renderer frameQueue;
    public ErrorListener errorHandler;
    public FrameProcessor renderer;
    public EGLDisplay eglDisplay;
    /**
     * -1 marks the size as unset until the first initialize call.
     */
    public int width = -1;
    public int height = -1;

    public VideoSink(Context context, CloseGuardSupport config, OutputSettings videoFrameReleaseControl) {
        this.context = context;
        this.config = config;
        this.params = videoFrameReleaseControl;
        this.surfaceQueue = new Base64Encoder((byte) 24);
        this.frameQueue = new Base64Encoder((byte) 25);
        this.errorHandler = new ExtractorLoader((byte) 2);
    }

    @Override
    public final void start() throws IOException2 {
        FrameProcessor frameProcessor = this.renderer;
        if (frameProcessor != null) {
            frameProcessor.release();
            this.renderer = null;
        }
        try {
            NextUpSettings.checkErrors();
        } catch (QueueException queueException) {
            throw new IOException2(queueException);
        }
    }

    @Override
    public final void stop() {
        this.frameQueue.drain();
    }

    @Override
    public final void setOutputFormat(SinkErrorListener errorListener) {
        this.errorHandler = errorListener;
    }

    @Override
    public final void setSource(ContentSize contentSize) {
        this.frameQueue = contentSize;
    }

    @Override
    public final void setCallback(Callback consumer) {
        this.surfaceQueue.register(consumer);
        this.surfaceQueue.notifyChanged();
    }

    @Override
    public final void queueBuffer(PayloadHolder bufferObject, Callback presentationInfo, long adjustedReleaseTimeNs) {
        try {
            // On failure the error is reported with the release time attached, and the frame goes
            // no further.
            initialize(presentationInfo.width, presentationInfo.height);
            this.renderer.getClass();
        } catch (IOException2 | QueueException e) {
            this.errorHandler.onError(IOException2.wrap(e, adjustedReleaseTimeNs));
            return;
        }
        throw null;
    }

    @Override
    public final void flush() {
        AbstractVideoSink videoFrameProcessor = this.renderer;
        if (videoFrameProcessor != null) {
            videoFrameProcessor.flush();
        }
        // The reset and notify steps run even when no processor exists.
        this.surfaceQueue.reset();
        this.surfaceQueue.notifyChanged();
    }

    @Override
    public final void setConfig(Config eventScheduler) {
        this.surfaceQueue = eventScheduler;
        eventScheduler.notifyChanged();
    }

    /**
     * Width and height are never reset, so a processor rebuilt after start keeps the first frame's
     * size.
     */
    public final void initialize(int newWidth, int newHeight) throws IOException2, QueueException {
        if (this.eglDisplay == null) {
            this.eglDisplay = NextUpSettings.getDefaultDisplay();
        }
        EGL14.eglGetCurrentContext();
        // The first frame decides the output size
        if (this.width == -1 || this.height == -1) {
            this.width = newWidth;
            this.height = newHeight;
        }
        this.config.getClass();
        if (this.renderer == null) {
            PathUtils.checkNonNegative("initialCapacity", 4);
            // Builds a one-element list holding the output size; the array of capacity 4 is copied
            // only when expandedCapacity returns more.
            Object[] objArr = new Object[4];
            FrameSize videoSize = FrameSize.of(this.width, this.height);
            int capacity = CapacityUtils.expandedCapacity(4, 1);
            if (capacity > 4) {
                objArr = Arrays.copyOf(objArr, capacity);
            }
            objArr[0] = videoSize;
            ImmutableList sizes = ItemLists.fromArray(1, objArr);
            ImmutableList empty = ImmutableList.of();
            OutputSettings videoFrameReleaseControl = this.params;
            // Release settings of type 1 select mode 2; any other type selects mode 0.
            int mode = videoFrameReleaseControl.type == 1 ? 2 : 0;
            this.renderer = FrameProcessor.create(this.context, sizes, empty, videoFrameReleaseControl, mode);
        }
    }

}
