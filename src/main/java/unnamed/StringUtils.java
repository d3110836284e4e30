/*
 * For example, contains("Library", "RAR", true) is true, and the same call with ignoreCase false
 * is false.
 */
package unnamed;

import kotlin.text.StringsKt;

/** String helpers that the files call statically (Kotlin's text functions). */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
