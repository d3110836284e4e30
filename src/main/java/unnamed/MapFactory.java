/*
 * Builds an insertion-ordered map from SizeEntry pairs, key to label. A repeated key keeps its
 * first position but takes the last label.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Kotlin's mapOf(vararg pairs), as the settings files call it: each pair's first part to its second, in order. */
public final class MapFactory {
    private MapFactory() {}

    public static Map of(SizeEntry... pairs) {
        // Twice the pair count is above what the 0.75 load factor needs, so the map never resizes
        // while it is filled.
        LinkedHashMap map = new LinkedHashMap(pairs.length * 2);
        for (SizeEntry pair : pairs) {
            map.put(pair.key, pair.label);
        }
        return map;
    }
}
