package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

/**
 * Initializers by kind. Kind 1 makes Compose's main UI dispatcher: on the main thread's
 * Choreographer and a Handler of the main looper.
 */
public final class InitializerFunction implements kotlin.jvm.functions.Function0<Object> {
    public final byte kind;

    public InitializerFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Looper main = Looper.getMainLooper();
        Choreographer choreographer;
        if (Looper.myLooper() == main) {
            choreographer = Choreographer.getInstance();
        } else {
            // Choreographer.getInstance belongs to the calling thread's looper, so it is taken on main.
            try {
                choreographer = kotlinx.coroutines.BuildersKt.runBlocking(kotlinx.coroutines.Dispatchers.getMain(), (scope, continuation) -> Choreographer.getInstance());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
        // Plain Handler and no frame clock in the result; Compose's Main uses an asynchronous
        // Handler and adds the dispatcher's frame clock.
        return new AndroidUiDispatcher(choreographer, new Handler(main));
    }
}
