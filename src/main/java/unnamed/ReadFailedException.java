package unnamed;

/**
 * Connection exception for failed reads; keeps the message and cause.
 */
public final class ReadFailedException extends ConnectionException {
    public ReadFailedException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
