/*
 * Gathers Kotlin's collection helpers on one Java class: ListUtils' members are inherited, toList
 * and firstOrNull hand straight on to kotlin.collections.CollectionsKt, and hasItems tests the
 * collection itself; the private constructor leaves only static use.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Kotlin's collection helpers under the name some files call without importing
 * kotlin.collections.CollectionsKt: ListUtils' helpers (getOrNull, joinToString with its defaults
 * mask, first, last) plus the few more that those files call.
 */
public final class CollectionsKt extends ListUtils {
    private CollectionsKt() {
    }

    public static List toList(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    /**
     * Kotlin's firstOrNull gives null for an empty list, so a null result can't tell an empty list
     * from one whose first item is null.
     */
    public static Object firstOrNull(List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    /** !isNullOrEmpty(): a null collection has no items. */
    public static boolean hasItems(Collection collection) {
        return collection != null && !collection.isEmpty();
    }
}
