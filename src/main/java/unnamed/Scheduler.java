package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Two forms: a callback run at a target timestamp, or a runnable run after a delay that returns a
 * Task2.
 */
public interface Scheduler {

    void scheduleCallbackAt(long targetTimestamp, FutureCallback callback);

    Task2 scheduleRunnable(long delay, Runnable runnable, CoroutineContext coroutineContext);

}
