/*
 * Static forwards to Kotlin's collection extensions, with joinToString's defaults written out.
 */
package unnamed;

/**
 * Kotlin's collection extensions, as the files call them.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Iterable.joinToString() with its defaults: the elements' strings, joined by ", ". */
    public static String joinToString(Iterable values) {
        // For example, [1, 2, 3] gives "1, 2, 3"; a limit of -1 means no limit, so "..." is never
        // appended.
        return kotlin.collections.CollectionsKt.joinToString(values, ", ", "", "", -1, "...", null);
    }

    /** Iterable.toCollection: adds every element to destination, which it returns. */
    public static java.util.Collection copyInto(Iterable values, java.util.Collection destination) {
        return (java.util.Collection) kotlin.collections.CollectionsKt.toCollection(values, destination);
    }

    /** Iterable.toSet: the distinct elements in their order. */
    public static java.util.Set toSet(Iterable values) {
        // Each duplicate keeps its first position: [b, a, b] gives {b, a}.
        return kotlin.collections.CollectionsKt.toSet(values);
    }

    /** setOf(element): a set of the one element. */
    public static java.util.Set setOf(Object element) {
        // The returned set is read-only.
        return kotlin.collections.SetsKt.setOf(element);
    }
}
