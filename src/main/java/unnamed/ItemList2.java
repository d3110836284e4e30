/*
 * Holds one mutable, initially empty ArrayList in a public final field.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList2 {
    public final ArrayList items;

    public ItemList2() {
        items = new ArrayList<>();
    }
}
