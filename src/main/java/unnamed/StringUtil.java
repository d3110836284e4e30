/*
 * Two nulls count as equal, and with ignoreCase "Abc" equals "aBC".
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's String.equals(other, ignoreCase) as the files call it. */
public final class StringUtil {
    private StringUtil() {
    }

    public static boolean equals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
