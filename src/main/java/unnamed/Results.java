/*
 * Lets Java code check a value that a continuation resumed with before using it, by forwarding to
 * Kotlin's throwOnFailure.
 */
package unnamed;

/** Kotlin's Result helpers as the suspend lambdas call them. */
public final class Results {
    private Results() {
    }

    /** Throws the exception held by a failed Result; any other value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
