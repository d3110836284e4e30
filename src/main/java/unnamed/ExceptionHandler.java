package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Swallows every coroutine exception it receives, so nothing is rethrown or logged.
 */
public final class ExceptionHandler extends AbstractErrorHandler
        implements ErrorHandler
{
    public ExceptionHandler(ErrorKey key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
    }
}
