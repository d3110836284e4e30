/*
 * A SerializationException subclass, so catching SerializationException also catches it; the
 * second constructor keeps the cause for the stack trace.
 */
package unnamed;

/**
 * kotlinx.serialization's SerializationException, joined to the served library's, so that the
 * files' failures and the library's Json failures are caught as one type.
 */
public class AppException extends kotlinx.serialization.SerializationException {
    public AppException(String message) {
        super(message);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }
}
