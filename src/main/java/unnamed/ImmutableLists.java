/*
 * Builds an insertion-ordered map from SizeEntry pairs, reading each entry's key and label.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Kotlin's mapOf over pairs (the files' SizeEntry is Kotlin's Pair): the entries in their given
 * order, a later key replacing an earlier one.
 */
public final class ImmutableLists {
    private ImmutableLists() {
    }

    public static Map toMap(SizeEntry... entries) {
        // A capacity of twice the entry count stays above the count divided by the default load
        // factor of 0.75, so filling never resizes. An empty array gives an empty map.
        LinkedHashMap map = new LinkedHashMap(entries.length * 2);
        for (SizeEntry entry : entries) {
            map.put(entry.key, entry.label);
        }
        return map;
    }
}
