/*
 * Holds a log tag constant and a helper that hashes a long.
 */
package unnamed;

/**
 * Small media helpers: a long's hash as Long.hashCode gives it, and the log tag used for
 * informational messages.
 */
public final class MediaUtil {
    public static final String INFO = "INFO";

    private MediaUtil() {
    }

    public static int hashLong(long value) {
        // Folds the high 32 bits into the low ones. For 1L << 32 the result is 1.
        return (int) (value ^ (value >>> 32));
    }
}
