/*
 * Hands out SourceIterator objects bound to this registry and records each one as a key in a weak
 * map, so an entry disappears once its iterator is no longer reachable. equals, hashCode and
 * toString each register one such iterator as a side effect, yet return fixed results: true for
 * any other IteratorRegistry, 0, and "[]".
 */
package unnamed;

import java.util.Iterator;
import java.util.WeakHashMap;

public final class IteratorRegistry implements Iterable {
    public final WeakHashMap iterators = new WeakHashMap();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IteratorRegistry)) {
            return false;
        }
        IteratorRegistry eldestEntryIterator = (IteratorRegistry) obj;
        // Both sides register a fresh iterator; contents are never compared.
        iterator();
        eldestEntryIterator.iterator();
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        iterator();
        return 0;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        SourceIterator elementIterator = new SourceIterator(this);
        this.iterators.put(elementIterator, Boolean.FALSE);
        return elementIterator;
    }

    @Override // java.lang.Object
    public final String toString() {
        iterator();
        return "[]";
    }
}
