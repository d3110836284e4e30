/*
 * Copies every entry of another KeyedExtras into this one at construction; the int constructor
 * ignores its argument and copies from the empty instance.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CopiedHeaderMap extends KeyedExtras {

    public CopiedHeaderMap(KeyedExtras map) {
        super();
        map.getClass();
        LinkedHashMap entries = map.extras;
        this.extras.putAll(entries);
    }

    public CopiedHeaderMap(int flags) {
        this(EmptyKeyedExtras.INSTANCE);
    }
}
