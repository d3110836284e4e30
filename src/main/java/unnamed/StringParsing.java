/*
 * For example, "42" gives 42, while "4x" and "2147483648" give null.
 */
package unnamed;

/**
 * Kotlin's String.toIntOrNull.
 */
public final class StringParsing {
    private StringParsing() {
    }

    /** The decimal int that text spells, or null when it spells none or one out of range. */
    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
