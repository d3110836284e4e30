package unnamed;

import android.view.Choreographer;
import java.util.ArrayList;

/**
 * The UI dispatcher's callback, posted both to its Handler and to its Choreographer: whichever
 * runs first drains the queued tasks; a frame also runs the frame callbacks waiting for it.
 */
public final class DispatchCallback implements Runnable, Choreographer.FrameCallback {
    public final AndroidUiDispatcher dispatcher;

    public DispatchCallback(AndroidUiDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        AndroidUiDispatcher d = dispatcher;
        d.performTrampolineDispatch();
        synchronized (d.lock) {
            // With no frame work waiting, the frame callback posted with this run is withdrawn.
            if (d.pendingTasks.isEmpty()) {
                d.choreographer.removeFrameCallback(this);
                d.frameCallbackScheduled = false;
            }
        }
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        AndroidUiDispatcher d = dispatcher;
        d.handler.removeCallbacks(this);
        d.performTrampolineDispatch();
        ArrayList toRun;
        synchronized (d.lock) {
            if (!d.frameCallbackScheduled) {
                return;
            }
            d.frameCallbackScheduled = false;
            // The two lists swap, so callbacks posted while these run wait for the next frame.
            toRun = d.pendingTasks;
            d.pendingTasks = d.frameTasks;
            d.frameTasks = toRun;
        }
        for (int i = 0; i < toRun.size(); i++) {
            ((Choreographer.FrameCallback) toRun.get(i)).doFrame(frameTimeNanos);
        }
        toRun.clear();
    }
}
