/*
 * Singleton dispatcher that sends every task to the shared scheduler held by
 * CoroutineDispatcher.INSTANCE, always with true as the second flag. Yield dispatches differ only
 * by passing true as the third flag. Parallelism limits below TaskSettings.MAX_POOL_SIZE are
 * handed to the base class.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class IoDispatcher extends DispatcherBase {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable command) {
        CoroutineDispatcher.INSTANCE.scheduler.dispatch(command, true, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable command) {
        CoroutineDispatcher.INSTANCE.scheduler.dispatch(command, true, true);
    }

    @Override
    public final DispatcherBase limitedParallelism(int parallelism) {
        ComposeKt.checkParallelism(parallelism);
        // At or above the pool size no extra limit is needed
        if (parallelism >= TaskSettings.MAX_POOL_SIZE) {
            return this;
        }
        return super.limitedParallelism(parallelism);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
