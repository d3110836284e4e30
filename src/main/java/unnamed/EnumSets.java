package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Kotlin's setOf for one element, as the search and remote-control files call it.
 */
public final class EnumSets {
    private EnumSets() {
    }

    public static Set of(Object element) {
        return SetsKt.setOf(element);
    }
}
