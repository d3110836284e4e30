/*
 * closeFinally does nothing for a null resource; with no earlier failure it closes and lets a
 * close failure escape, and with one it closes and attaches the close failure to it.
 */
package unnamed;

/**
 * Base of the files' modifier elements, and the close step that Kotlin's use { } compiles to:
 * the resource is closed after the block, and a failure while closing after the block failed is
 * added to the block's exception instead of replacing it.
 */
public abstract class BaseNode {

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (Exception e) {
                // The checked exception leaves unchanged and undeclared, so a caller sees the very
                // IOException, not a wrapper.
                BaseNode.<RuntimeException>rethrow(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            // The block's failure stays the one thrown; for example an IOException from close
            // after an IllegalStateException shows only in its suppressed list.
            cause.addSuppressed(closeFailure);
        }
    }

    /**
     * Behaves exactly as closeFinally.
     */
    public static void closeSuppressed(AutoCloseable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }

    /** Throws a checked exception unchanged, as Kotlin code does without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
