/*
 * Lazily created process-wide executor that posts runnables to a handler on the main looper. The
 * instance and the handler are each built on first use with a check, a lock and a second check, so
 * racing first callers create only one of each.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadExecutor extends BaseExecutor {
    public static volatile MainThreadExecutor instance;
    public static final MainDefaultHolder defaultHolder = new MainDefaultHolder((byte) 0);
    public final HandlerHolder handlerHolder = new HandlerHolder();

    public static MainThreadExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadExecutor.class) {
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
        }
        return instance;
    }

    public final void postToMain(Runnable runnable) {
        HandlerHolder handlerHolder = this.handlerHolder;
        if (handlerHolder.handler == null) {
            Object lock = handlerHolder.lock;
            synchronized (lock) {
                // Checked again under the lock because another thread may have created the handler
                // after the unsynchronised check.
                if (handlerHolder.handler == null) {
                    handlerHolder.handler = HandlerHolder.createHandler(Looper.getMainLooper());
                }
            }
        }
        handlerHolder.handler.post(runnable);
    }
}
