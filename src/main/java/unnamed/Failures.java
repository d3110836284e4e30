/*
 * Each method always throws and never returns normally. illegalState and fail both raise
 * IllegalStateException with the given message.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.SerializationException;

/**
 * Throws the exceptions that Kotlin code raises through error(), require() and exhaustive when,
 * and that kotlinx.serialization raises for a value it can't handle.
 */
public final class Failures {
    private Failures() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A serializer met a decoder or encoder of the wrong kind. */
    public static void raise(String message) {
        // Carries the message through unchanged.
        throw new SerializationException(message);
    }

    /**
     * Throws with no message.
     */
    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
