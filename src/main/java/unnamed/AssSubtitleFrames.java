/*
 * Produces the subtitle frame for a time by running render tasks on a single-thread completion
 * service and waiting only briefly for each one. The constructor sets up the renderer, a fallback
 * frame, the executor and the completion service. Each getSubtitleFrame call drains finished
 * results and then submits a new task. It returns the first frame found among three: a pending
 * frame, the task's frame, or the stored fallback.
 */
package unnamed;

import io.github.peerless2012.ass.AssFrame;
import io.github.peerless2012.ass.AssRender;

import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Renders .ass subtitle frames one at a time (split out of MediaSerializersModule, whose name the
 * files gave to this, to the codec capabilities and to the serializers module alike).
 */
public final class AssSubtitleFrames {
    /**
     * Which type each field holds depends on the constructor; every method casts to the type its
     * own constructor set, so methods only work on instances built to match.
     */
    public final Object contextualSerializers;
    public Object polymorphicSerializers;
    public Object defaultSerializers;
    public Object codecInfoHolder;
    public Object defaultDeserializers;
    public boolean hasInterfaces;

    /**
     * Subtitle form: one single-thread executor backs the completion service, so frame tasks run
     * one after another.
     */
    public AssSubtitleFrames(AssRender assRender) {
        contextualSerializers = assRender;
        // The frame shown until a rendered frame arrives.
        polymorphicSerializers = new AssFrame(null, 0);
        ExecutorService service = Executors.newSingleThreadExecutor();
        codecInfoHolder = service;
        defaultDeserializers = new ExecutorCompletionService<>(service);
        new RenderBinding(assRender);
    }

    /**
     * Returns a pending frame if there is one, otherwise waits up to 8 ms for a
     * newly rendered frame, falling back to the current frame.
     */
    public AssFrame getSubtitleFrame(long timeMs) {
        AssFrame assFrame = (AssFrame) polymorphicSerializers;
        // When hasInterfaces is set, no render task is submitted and the current frame is
        // returned.
        if (!hasInterfaces) {
            // Finished futures are never read through poll, so draining them here keeps the
            // completion queue from growing call after call.
            while (((ExecutorCompletionService) defaultDeserializers).poll() != null) {
                // Drop finished tasks from the completion queue.
            }
            // The task captures this object and the requested time; on the single thread it waits
            // behind any task still running.
            Future future = ((ExecutorCompletionService) defaultDeserializers).submit(new SubtitleFrameTask(this, timeMs));
            try {
                // A frame already set in defaultSerializers takes priority over the task just
                // submitted; the task still runs.
                AssFrame pending = (AssFrame) defaultSerializers;
                if (pending != null) {
                    assFrame = pending;
                } else {
                    // get waits at most 8 ms. A timeout throws TimeoutException, and the catch
                    // below then picks the pending frame if one exists, otherwise the stored
                    // frame.
                    assFrame = (AssFrame) future.get(8L, TimeUnit.MILLISECONDS);
                }
            } catch (Exception e) {
                // Interruption and a failed task land here too, with the same fallback as a
                // timeout.
                AssFrame assFrame3 = (AssFrame) defaultSerializers;
                if (assFrame3 != null) {
                    assFrame = assFrame3;
                }
            }
        }
        // The pending frame is used once: it is cleared on every call, whichever branch ran.
        defaultSerializers = null;
        return assFrame;
    }
}
