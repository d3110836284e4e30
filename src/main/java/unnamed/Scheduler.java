package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

/**
 * Two forms: a callback run at a target timestamp, or a runnable run after a delay that returns a
 * Task2.
 */
public interface Scheduler {

    // kotlinx's Delay: the callback is the CancellableContinuation that scheduleResumeAfterDelay resumes
    // (FutureCallback means other things in other files), the task the DisposableHandle of invokeOnTimeout.
    void scheduleCallbackAt(long targetTimestamp, CancellableContinuation callback);

    DisposableHandle scheduleRunnable(long delay, Runnable runnable, CoroutineContext coroutineContext);

}
