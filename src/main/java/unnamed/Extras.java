/*
 * Wraps a map of extra values; equality, hash and text all come from that map. The constructor
 * stores the map it is given without copying it. EMPTY wraps an empty insertion-ordered map passed
 * through OptionPicker.unmodifiableMapCopy.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Extras {
    public static final Extras EMPTY;
    public final Map data;

    static {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        EMPTY = new Extras(OptionPicker.unmodifiableMapCopy(linkedHashMap));
    }

    public Extras(Map map) {
        this.data = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Extras) {
                return MetadataParser.areEqual(this.data, ((Extras) obj).data);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if the instance was built with a null map.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Extras(data=" + this.data + ")";
    }
}
