/*
 * Lets several threads share one Handler that may be set after construction. The handler field is
 * volatile, so once it is written, every thread that posts sees it.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds a Handler, made lazily under lock by its owner or given at construction, and posts to it.
 */
public class HandlerHolder {
    public final Object lock = new Object();
    public volatile Handler handler;

    public HandlerHolder() {
    }

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }

    /** A handler whose messages skip the display's sync barriers, where the platform allows it. */
    public static Handler createHandler(Looper looper) {
        return Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(looper) : new Handler(looper);
    }

    public final boolean post(Runnable runnable) {
        // This throws NullPointerException while handler is still null, and returns false when the
        // looper is quitting.
        return handler.post(runnable);
    }

    public final void removeMessages(int what) {
        handler.removeMessages(what);
    }
}
