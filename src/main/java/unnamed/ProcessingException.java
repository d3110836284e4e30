/*
 * Exception under AppException carrying a message and, optionally, a cause, both passed to the
 * superclass.
 */
package unnamed;

public final class ProcessingException extends AppException {
    public ProcessingException(String str) {
        super(str);
    }

    public ProcessingException(String str, Throwable th) {
        super(str, th);
    }
}
