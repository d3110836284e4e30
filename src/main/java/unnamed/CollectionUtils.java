package unnamed;

/**
 * Kotlin's collection extensions, as the files call them.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Iterable.joinToString() with its defaults: the elements' strings, joined by ", ". */
    public static String joinToString(Iterable values) {
        return kotlin.collections.CollectionsKt.joinToString(values, ", ", "", "", -1, "...", null);
    }
}
