/*
 * Receives frame-rendered notifications from a video codec and applies them to a VideoRenderer.
 * The constructor gets a Handler from a16.r bound to this callback and registers with the codec
 * through it. A message with what 0 carries a 64-bit presentation time split across arg1 and arg2,
 * which handleMessage joins before calling onFrameRendered. That method ignores stale handlers and
 * released codecs and treats Long.MAX_VALUE as end of stream. For any other time it processes the
 * frame, reports size changes, counts the buffer and signals the first rendered frame.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public final class FrameRenderHandler implements Handler.Callback {
    public final VideoRenderer videoRenderer;
    public final Handler handler;

    public FrameRenderHandler(VideoRenderer videoRenderer, VideoCodec codec) {
        this.videoRenderer = videoRenderer;
        this.handler = a16.r(this);
        codec.setOnFrameRenderedListener(this, this.handler);
    }

    public final void onFrameRendered(long presentationTimeUs) {
        VideoRenderer videoRenderer = this.videoRenderer;
        t73 eventDispatcher = videoRenderer.eventDispatcher;
        // Only the handler currently installed on the renderer acts; one left from an earlier
        // codec setup is ignored.
        if (this == videoRenderer.frameRenderHandler) {
            if (videoRenderer.codec != null) {
                // Long.MAX_VALUE marks end of stream instead of a frame time, so no frame is
                // processed for it.
                if (presentationTimeUs == Long.MAX_VALUE) {
                    videoRenderer.eosReached = true;
                } else {
                    try {
                        videoRenderer.processFrame(presentationTimeUs);
                        y46 videoSize = videoRenderer.videoSize;
                        // The size is reported only when it differs both from y46.d and from the
                        // last size reported, so a run of frames of one size notifies once.
                        if (!videoSize.equals(y46.d) && !videoSize.equals(videoRenderer.reportedVideoSize)) {
                            videoRenderer.reportedVideoSize = videoSize;
                            eventDispatcher.I(videoSize);
                        }
                        videoRenderer.decoderCounters.renderedOutputBufferCount++;
                        RenderState renderState = videoRenderer.renderState;
                        int previousState = renderState.state;
                        boolean firstRender;
                        // State 3 marks a rendered frame; firstRender is true only when the state
                        // moves into 3 from another value, so the first-frame event fires once per
                        // such change.
                        if (previousState != 3) {
                            firstRender = true;
                        } else {
                            firstRender = false;
                        }

                        renderState.state = 3;
                        renderState.clock.getClass();
                        // Stores the time of this render from the elapsed-realtime clock,
                        // converted by a16.Z.
                        renderState.lastRenderTimeMs = a16.Z(SystemClock.elapsedRealtime());
                        if (firstRender && videoRenderer.outputSurface != null) {
                            t73 dispatcher = videoRenderer.eventDispatcher;
                            Handler dispatchHandler = (Handler)dispatcher.r;
                            // Without a dispatch handler the rendered event is skipped, but
                            // renderedFirstFrame below is still set.
                            if (dispatchHandler != null) {
                                long renderTimeMs = SystemClock.elapsedRealtime();
                                dispatchHandler.post(new RenderedEventRunnable(dispatcher, videoRenderer.outputSurface, renderTimeMs));
                            }

                            videoRenderer.renderedFirstFrame = true;
                        }

                        videoRenderer.afterFrameRendered(presentationTimeUs);
                    } catch (qc1 e) {
                        // The exception is kept on the renderer instead of escaping the handler
                        // callback.
                        videoRenderer.renderException = e;
                    }

                }
            }
        }
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what != 0) {
            // Other message codes return false so the Handler can fall back to its own handling.
            return false;
        } else {
            int high = msg.arg1;
            int low = msg.arg2;
            String tag = a16.a;
            // Masking both halves stops sign extension: arg1 = 1 and arg2 = -1 give (1 << 32) |
            // 4294967295 = 8589934591, whereas an unmasked -1 would set all 64 bits.
            onFrameRendered(((long)high & 4294967295L) << 32 | (long)low & 4294967295L);
            return true;
        }
    }
}
