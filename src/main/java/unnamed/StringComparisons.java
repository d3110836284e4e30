/*
 * For example, compare(null, "a") is negative, compare("b", "a") is positive and compare(null,
 * null) is zero.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;

/**
 * Kotlin's compareValues, which the Kotlin sortedBy/compareBy comparators call: null sorts first,
 * other values by compareTo.
 */
public final class StringComparisons {
    private StringComparisons() {
    }

    public static int compare(String a, String b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
