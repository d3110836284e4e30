package unnamed;

/**
 * Carries a message and cause through to ConnectionException unchanged.
 */
public final class WrappedThrowableException extends ConnectionException {

    public WrappedThrowableException(String str, Throwable th) {
        super(str, th);
    }
}
