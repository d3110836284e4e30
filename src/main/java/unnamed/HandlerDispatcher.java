/*
 * Coroutine dispatcher that posts work through an Android Handler bound to the given Looper,
 * tracking pending callbacks and whether a post is outstanding.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlinx.coroutines.CoroutineDispatcher;

public final class HandlerDispatcher extends CoroutineDispatcher {
    public CallbackList callbacks;
    public final Handler handler;
    public boolean isPosted;

    public HandlerDispatcher(Looper looper) {
        this.handler = new Handler(looper);
    }
}
