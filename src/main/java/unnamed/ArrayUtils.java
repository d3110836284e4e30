/*
 * Static pass-throughs to Kotlin's array extension functions in the argument order their callers
 * use; toSet builds its set directly instead.
 */
package unnamed;

import kotlin.collections.ArraysKt;

/** Kotlin's array helpers (ArraysKt) under the name their callers use. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static boolean contains(Object[] array, Object element) {
        return ArraysKt.contains(array, element);
    }

    public static boolean contains(int[] array, int element) {
        return ArraysKt.contains(array, element);
    }

    /** getOrNull, index first: null when the index is outside the array. */
    public static Object getOrNull(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    /** copyInto: source[startIndex, endIndex) to destination from destinationOffset. */
    public static void copyBytes(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        // copyInto throws IndexOutOfBoundsException when the source range or the destination
        // offset falls outside its array.
        ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** ArraysKt.toSet: the array's elements, in order, without repeats. */
    public static java.util.Set toSet(Object[] array) {
        // A LinkedHashSet keeps first-seen order and drops later repeats, so [b, a, b] gives {b,
        // a}.
        return new java.util.LinkedHashSet(java.util.Arrays.asList(array));
    }
}
