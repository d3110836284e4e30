/*
 * Static helpers that build strings by appending pieces left to right with Java's string
 * conversion, so a null piece shows as "null". Hash helpers for data-class hashCode and a queue
 * helper sit with them.
 */
package unnamed;

/**
 * The string concatenations and hashes that Kotlin emits for templates, data-class toString and
 * hashCode: the pieces are appended in the order given.
 */
public final class LongHasher {
    private LongHasher() {
    }

    /** Long.hashCode(value). */
    public static int hash(long value) {
        // Folds the high 32 bits into the low ones: 1L << 32 gives 1, and -1L gives 0.
        return (int) (value ^ (value >>> 32));
    }

    public static int hashLong(long value) {
        return hash(value);
    }

    /** One step of a data class's hashCode: the running hash times the multiplier, plus the string's hash. */
    public static int combine(int hash, int multiplier, String value) {
        // Overflow wraps as in Java's own hashCode; hash 1, multiplier 31 and "a" (97) give 128. A
        // null value throws NullPointerException.
        return hash * multiplier + value.hashCode();
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * Returns the builder unfinished, so a caller can append more before calling toString.
     */
    public static StringBuilder concat(String a, Object b, String c, Object d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b).append(c).append(d).append(e);
        return builder;
    }

    /**
     * append and finishWith are the same: they add the value and the suffix, then return the whole
     * string.
     */
    public static String append(StringBuilder builder, Object value, String suffix) {
        builder.append(value).append(suffix);
        return builder.toString();
    }

    public static String finishWith(StringBuilder builder, Object value, String suffix) {
        return append(builder, value, suffix);
    }

    public static StringBuilder messageBuilder(String prefix, Object value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value).append(suffix);
        return builder;
    }

    /** The prefix, the value, then the suffix character (a closing quote). */
    public static String concatWithSuffix(char suffix, String prefix, Object value) {
        // For example, suffix '"', prefix "title=\"" and value "Up" give title="Up".
        return prefix + value + suffix;
    }

    /** The count between a prefix and a suffix: "Created a queue with 3 items". */
    public static String o(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }

    public static String join(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    /** Moves the playback session's queue (queueOf's) on a song. */
    public static void skipForward(Object queue) {
        ((PlayQueue) queue).skipForward();
    }
}
