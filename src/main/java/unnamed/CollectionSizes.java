/*
 * Forwards to Kotlin: a Collection of 3 elements gives 3, while a plain Iterable gives
 * defaultSize, whatever its length.
 */
package unnamed;

/** Kotlin's collectionSizeOrDefault, as the device-profile builders call it. */
public final class CollectionSizes {
    private CollectionSizes() {}

    /** The size of a collection, or the given default for an iterable of unknown size. */
    public static int sizeOrDefault(Iterable values, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(values, defaultSize);
    }
}
