package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A cancellation carrying the wait time in its message, for example "Timed out waiting for 500
 * ms".
 */
public final class WaitTimeoutException extends CancellationException {
    public WaitTimeoutException(long timeMillis) {
        super("Timed out waiting for " + timeMillis + " ms");
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // Uses a shared stack trace instead of capturing one, which keeps the frequently thrown
        // exception cheap to create.
        // The shared trace is an empty one, as Compose's cancellations set it (bd6 is PathParser's
        // helper in other files).
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
