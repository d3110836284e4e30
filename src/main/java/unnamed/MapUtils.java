/*
 * Kotlin-style map helpers built on LinkedHashMap, so every result keeps its entries' insertion
 * order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Kotlin's map helpers as AuthenticationStore and its stored-servers reader call them.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** toMutableMap: a new map with the same entries in the same order. */
    public static LinkedHashMap toMutableMap(Map map) {
        // The result is a new map holding the same key and value references. Adding or removing
        // entries in it leaves the source map's entries unchanged.
        return new LinkedHashMap(map);
    }

    /** toMutableMap again, under the name the stored-servers reader calls. */
    public static LinkedHashMap toJsonObject(Map map) {
        return toMutableMap(map);
    }

    /** mapOf(pairs): the pairs in order; a later pair of the same key wins. */
    public static Map mapOf(SizeEntry... pairs) {
        // With no pairs the result is an empty mutable map.
        LinkedHashMap map = new LinkedHashMap();
        for (SizeEntry pair : pairs) {
            // SizeEntry keeps a pair's first part as key and its second as label.
            map.put(pair.key, pair.label);
        }
        return map;
    }

    /** Kotlin's mapCapacity: a hash set's or map's initial capacity for the expected size. */
    public static int capacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        // Sizes 0 to 2 get one extra slot, so 2 gives 3.
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        // Larger sizes are divided by the 0.75 load factor so the entries fit without rehashing:
        // 12 gives (int)(16 + 1) = 17. From 2^30 on the result is Integer.MAX_VALUE.
        return expectedSize < 1 << 30 ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
