/*
 * Throws on every call, so code after a call to handleError never runs.
 */
package unnamed;

/** Kotlin's error(message): the state that the caller met is a fault, thrown as IllegalStateException. */
public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void handleError(String message) {
        throw new IllegalStateException(message);
    }
}
