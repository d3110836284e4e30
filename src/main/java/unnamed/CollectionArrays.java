/*
 * Static forwards to Kotlin's CollectionToArray, which follows Collection.toArray's contract: the
 * two-argument form may reuse the given array when it is large enough.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.CollectionToArray;

/** Kotlin's toArray for its own collection classes (CollectionToArray) under the files' name. */
public final class CollectionArrays {
    private CollectionArrays() {
    }

    public static Object[] copyToArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    public static Object[] toObjectArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }
}
