/*
 * Small builders for text and hash codes: each appends or combines its arguments in a fixed order
 * and returns the result.
 */
package unnamed;

/**
 * String and hash steps that the compiler outlined from the files' toString and hashCode methods.
 */
public final class FloatUtils {
    private FloatUtils() {
    }

    /** Appends value and the closing character, and gives the finished string. */
    public static String appendTail(StringBuilder sb, boolean value, char tail) {
        // A builder holding "Item(on=" with true and ')' gives "Item(on=true)", since
        // append(boolean) writes "true" or "false".
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** Appends value and the closing text, and gives the finished string. */
    public static String appendLong(StringBuilder sb, long value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** prefix, first, middle, second and suffix, in that order. */
    public static StringBuilder buildFloatString(String prefix, float first, String middle, float second, String suffix) {
        // The builder is returned unfinished so more can be appended: "Size(", 1.5f, ", ", 2.0f,
        // ")" gives Size(1.5, 2.0).
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    /** One step of a field-by-field hash: the hash so far plus value's hash, times multiplier. */
    public static int hashFloat(float value, int hashSoFar, int multiplier) {
        // Float.hashCode is the float's bit pattern, so 0.0f and -0.0f add different values; int
        // overflow wraps around.
        return (hashSoFar + Float.hashCode(value)) * multiplier;
    }

    /** The message followed by the number. */
    public static String concat(long value, String message) {
        // The message comes first despite the parameter order: concat(7, "count=") gives
        // "count=7".
        return message + value;
    }
}
