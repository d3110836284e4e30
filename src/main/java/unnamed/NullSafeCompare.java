/*
 * Orders two values that may be null: compareNullable(null, "a") is negative, (null, null) is
 * zero, and two non-null values compare by compareTo.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;

/**
 * Kotlin's compareValues: nulls first, else the values' own order.
 */
public final class NullSafeCompare {
    private NullSafeCompare() {
    }

    public static int compareNullable(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
