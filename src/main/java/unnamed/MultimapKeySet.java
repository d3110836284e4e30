/*
 * Key set view backed by a map from each key to a collection of values, kept in step with the
 * owning multimap. Lookups, size, hashing and equality read the map directly. Removing a key drops
 * its whole collection and takes that collection's size off the owner's totalSize.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MultimapKeySet extends DelegatingSet {
    public final MapBackedMultimap owner;
    public final Map map;

    public MultimapKeySet(MapBackedMultimap owner, Map map) {
        super();
        this.owner = owner;
        // A null map is rejected at once with a NullPointerException.
        if (map == null) {
            throw null;
        }
        this.map = map;
    }

    @Override
    public final void clear() {
        // Clears by removing keys one at a time through the iterator, so every removal goes
        // through KeySetIterator.remove.
        Iterator iterator = iterator();
        while (true) {
            KeySetIterator keys = (KeySetIterator) iterator;
            if (!keys.hasNext()) {
                break;
            }
            keys.next();
            keys.remove();
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || this.map.keySet().equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.map.keySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new KeySetIterator(this, this.map.entrySet().iterator());
    }

    @Override
    public final boolean remove(Object obj) {
        int i;
        // Example: removing a key that holds 3 values clears its collection, lowers totalSize by 3
        // and returns true. A missing key, or a key with an empty collection, returns false.
        Collection collection = (Collection) this.map.remove(obj);
        if (collection != null) {
            i = collection.size();
            collection.clear();
            this.owner.totalSize -= i;
        } else {
            i = 0;
        }
        return i > 0;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
