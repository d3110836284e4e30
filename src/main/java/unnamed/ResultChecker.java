/*
 * Forwards two calls to Kotlin's Result internals and adds one color helper that keeps the low 24
 * bits and puts the new alpha in the top byte.
 */
package unnamed;

/** Kotlin's Result helpers under another of the files' names (see Results and kq0). */
public final class ResultChecker {
    private ResultChecker() {
    }

    /** Throws the exception held by a failed Result; any other value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Result.failure: the value that a continuation is resumed with to throw the exception. */
    public static Object failureOf(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** The color with its alpha replaced by alpha (0 to 255); the spans tint code and quotes so. */
    public static int withAlpha(int color, int alpha) {
        // For example, color 0xFF336699 with alpha 128 gives 0x80336699.
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
