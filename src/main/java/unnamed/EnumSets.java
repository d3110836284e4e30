package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Kotlin's setOf for one element, as the search, remote-control and item-request files call it
 * (of and setOf).
 */
public final class EnumSets {
    private EnumSets() {
    }

    public static <T> Set<T> of(T element) {
        return SetsKt.setOf(element);
    }

    public static <T> Set<T> setOf(T element) {
        return SetsKt.setOf(element);
    }
}
