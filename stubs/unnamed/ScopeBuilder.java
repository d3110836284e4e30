package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose's LazyListScope (the files also call it ItemBuilder): the lazy list's
 * content builder, which keeps the list's items in order, each a composable content that takes
 * the item's scope.
 */
public class ScopeBuilder {
    public final ArrayList<Object> items = new ArrayList<>();

    /**
     * LazyListScope.items(count, key, itemContent): count items whose content takes the item's
     * scope and index; key gives each index its key (null: the index is the key).
     */
    public final void addItems(int count, Object key, Object content) {
        items.add(new Items(count, key, content));
    }

    /** The items that one addItems call added. */
    public static final class Items {
        public final int count;
        public final Object key;
        public final Object content;

        Items(int count, Object key, Object content) {
            this.count = count;
            this.key = key;
            this.content = content;
        }
    }
}
