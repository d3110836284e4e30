/*
 * Joins two values with Java's +, so a null becomes "null": join("a", null) gives "anull".
 */
package unnamed;

/** Kotlin's string template concatenation (Intrinsics.stringPlus) under the files' name. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String first, Object second) {
        return first + second;
    }
}
