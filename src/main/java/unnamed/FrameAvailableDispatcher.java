/*
 * Each SurfaceTexture frame-available callback becomes a FrameTask of kind 3 on the shared holder,
 * which is handed to the executor with a false flag.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameAvailableDispatcher implements SurfaceTexture.OnFrameAvailableListener {
    public final QueueHolder holder;
    public final FrameExecutor executor;

    public FrameAvailableDispatcher(QueueHolder holder, FrameExecutor executor) {
        this.holder = holder;
        this.executor = executor;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture texture) {
        // A new task is built for every callback, and all of them share one holder.
        FrameTask task = new FrameTask(this.holder, (byte)3);
        this.executor.execute(task, false);
    }
}
