/*
 * Builds new lists and leaves the inputs unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** List helpers that the files call statically. */
public final class ListOps {
    private ListOps() {
    }

    /** A new list: the element, then the collection's elements. */
    public static List plus(Object element, Collection collection) {
        // Sized for the collection plus one element, so the two adds never grow the array; a null
        // collection throws NullPointerException here.
        ArrayList list = new ArrayList(collection.size() + 1);
        list.add(element);
        list.addAll(collection);
        return list;
    }
}
