/*
 * Static forwarders to Kotlin's collection functions, so Java callers get Kotlin's list behaviour
 * under these names; joinToString also decodes a defaults bitmask.
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's list helpers (CollectionsKt, ArraysKt) under the files' names. */
public class ListUtils {
    // Not private: CollectionsKt, the files' other name for these helpers, extends this class.
    ListUtils() {
    }

    /**
     * The array is wrapped, not copied, so writes to the array show in the list.
     */
    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** listOf(element): the one-element list. */
    public static List of(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }

    /**
     * first and last throw NoSuchElementException on an empty list.
     */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    /**
     * An index below zero, or at or past the size, gives null instead of throwing.
     */
    public static Object getOrNull(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * joinToString with its defaults mask: each bit of defaults set (bit 1 prefix, bit 2 postfix,
     * bit 5 transform) takes the default ("" for prefix and postfix, no transform) in place of the
     * argument; no limit.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        // Bit 0 (value 1) replaces the separator with ", ", and a null prefix or postfix also
        // becomes "". For example, defaults 33 with separator " | " and a transform joins with ",
        // " and applies no transform; limit -1 keeps every element.
        return CollectionsKt.joinToString(items, (defaults & 1) != 0 ? ", " : separator, (defaults & 2) != 0 || prefix == null ? "" : prefix, (defaults & 4) != 0 || postfix == null ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
    }
}
