/*
 * Walks every value stored under every key of a Multimap by going through the map's entries and,
 * within each entry, its value collection. Kind 0 yields bare values; any other kind wraps each
 * value with its key in a MapEntry. remove deletes the last returned value, drops the key once its
 * collection is empty, and keeps the multimap's totalSize in step.
 */
package unnamed;

import java.util.Objects;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MultimapIterator implements Iterator {
    public final byte kind;
    public final Multimap map;
    public final Iterator entries;
    public Object currentKey;
    public Collection currentValues;
    public Iterator innerIterator;

    public MultimapIterator(Multimap multimap, byte b) {
        this.kind = b;
        this.map = multimap;
        this.entries = multimap.map.entrySet().iterator();
        this.currentKey = null;
        this.currentValues = null;
        // Starting with an empty inner iterator makes the first next() load the first entry.
        this.innerIterator = EmptyIterator.INSTANCE;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.entries.hasNext() || this.innerIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // It moves to the next key only when the current key's values are used up.
        if (!this.innerIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.entries.next();
            this.currentKey = entry.getKey();
            this.currentValues = (Collection) entry.getValue();
            this.innerIterator = this.currentValues.iterator();
        }
        Object key = this.currentKey;
        Object next = this.innerIterator.next();
        switch (this.kind) {
            case 0:
                return next;
            default:
                return new MapEntry(key, next);
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.innerIterator.remove();
        Collection collection = this.currentValues;
        Objects.requireNonNull(collection);
        // For example, removing the only value of a key empties its collection, so the key's entry
        // is removed from the map as well.
        if (collection.isEmpty()) {
            this.entries.remove();
        }
        this.map.totalSize--;
    }
}
