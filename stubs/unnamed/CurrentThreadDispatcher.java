package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

/**
 * Compose's AndroidUiDispatcher.CurrentThread: per thread, the main dispatcher on the main
 * thread, else a dispatcher on that thread's own looper.
 */
public final class CurrentThreadDispatcher extends ThreadLocal<Object> {
    @Override
    protected Object initialValue() {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("no Looper on this thread");
        }
        if (looper == Looper.getMainLooper()) {
            return AndroidUiDispatcher.mainDispatcher.getValue();
        }
        // Plain Handler; Compose's makes an asynchronous one.
        return new AndroidUiDispatcher(Choreographer.getInstance(), new Handler(looper));
    }
}
