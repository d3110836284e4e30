/*
 * An empty array, or one of only nulls, gives an empty list; the input array is left as it was.
 */
package unnamed;

/**
 * Kotlin's array extensions (kotlin.collections.ArraysKt) as the device-profile builders call
 * them.
 */
public final class wi {
    private wi() {}

    /** Array.filterNotNull(): the non-null elements, in order, as a new list. */
    public static java.util.List S0(Object[] values) {
        return kotlin.collections.ArraysKt.filterNotNull(values);
    }
}
