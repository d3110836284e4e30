/*
 * A plain mutable holder of the items in order, a separate current entry and the cursors that walk
 * them; no method guards their updates, so callers make them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items with an optional current entry counted after them, and the cursors that walk it
 * (ListCursor). The name's other uses in the files are pointed at what they are: androidx's
 * FragmentManager, Guava's ImmutableList, ArrayStack (Compose's MutableVector) and FilterListView.
 */
public final class ItemList {
    public final List items = new ArrayList();
    public Object current;
    public final ArrayList cursors = new ArrayList();
}
