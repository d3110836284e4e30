/*
 * Unchecked, so it leaves resolution without a throws clause; only the message is kept in the
 * exception.
 */
package unnamed;

/**
 * koin-android's MissingAndroidContextException: a definition needed the Application, and the
 * container was started without androidContext.
 */
public final class ResolveException extends RuntimeException {
    /** The byte is the mark the files' constructor calls carry; it changes nothing. */
    public ResolveException(String message, byte mark) {
        super(message);
    }
}
