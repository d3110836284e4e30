/*
 * Always throws, so a call ends the caller's path the way a throw statement would.
 */
package unnamed;

/** Kotlin's error(message) as the files call it: an IllegalStateException. */
public final class Errors {
    private Errors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
