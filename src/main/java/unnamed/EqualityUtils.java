/*
 * Two nulls are equal; otherwise a null first value is unequal, and a non-null first value's
 * equals decides.
 */
package unnamed;

/** Null-safe equality, as Kotlin's == compiles to. */
public abstract class EqualityUtils {
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
