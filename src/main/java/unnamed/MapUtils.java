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
        return new LinkedHashMap(map);
    }

    /** toMutableMap again, under the name the stored-servers reader calls. */
    public static LinkedHashMap toJsonObject(Map map) {
        return toMutableMap(map);
    }

    /** mapOf(pairs): the pairs in order; a later pair of the same key wins. */
    public static Map mapOf(SizeEntry... pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (SizeEntry pair : pairs) {
            // SizeEntry keeps a pair's first part as key and its second as label.
            map.put(pair.key, pair.label);
        }
        return map;
    }
}
