/*
 * Navigable set view over the keys of a NavigableMap that belongs to a MultimapBase. Each
 * navigation query delegates to the matching key method of the backing map. Each range view or
 * descending view wraps the corresponding map view in a new KeySetView with the same owner, so
 * every derived view is still backed by the original map. The poll methods remove entries through
 * an iterator rather than through the map directly.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class KeySetView extends SortedKeyView implements NavigableSet {
    public final MultimapBase owner;

    @Override
    public final SortedSet headSet(Object toElement) {
        // Exclusive upper bound, as SortedSet.headSet requires.
        return this.headSet(toElement, false);
    }

    @Override
    public final NavigableMap backingMap() {
        // The constructor only accepts a NavigableMap, so this cast always matches the map stored
        // by the base class.
        return (NavigableMap)(SortedMap)this.map;
    }

    @Override
    public final Object ceiling(Object e) {
        // Example with keys {1, 3, 5}: ceiling(2) is 3, floor(4) is 3, higher(5) is null and
        // lower(1) is null.
        return this.backingMap().ceilingKey(e);
    }

    @Override
    public final Iterator descendingIterator() {
        // The descending iterator is taken from the descending view, so it walks the same keys in
        // reverse order.
        return ((KeyView)this.descendingSet()).iterator();
    }

    @Override
    public final NavigableSet descendingSet() {
        NavigableMap descending = this.backingMap().descendingMap();
        return new KeySetView(this.owner, descending);
    }

    @Override
    public final Object floor(Object e) {
        return this.backingMap().floorKey(e);
    }

    @Override
    public final NavigableSet headSet(Object toElement, boolean inclusive) {
        NavigableMap head = this.backingMap().headMap(toElement, inclusive);
        return new KeySetView(this.owner, head);
    }

    @Override
    public final Object higher(Object e) {
        return this.backingMap().higherKey(e);
    }

    @Override
    public final Object lower(Object e) {
        return this.backingMap().lowerKey(e);
    }

    @Override
    public final Object pollFirst() {
        // Removes and returns the smallest key through the iterator's remove, or returns null when
        // the view is empty. This relies on iterator() returning a KeyViewIterator.
        KeyViewIterator keys = (KeyViewIterator)this.iterator();
        if (keys.hasNext()) {
            Object first = keys.next();
            keys.remove();
            return first;
        }
        return null;
    }

    @Override
    public final Object pollLast() {
        // Mirror of pollFirst: takes the largest key from the descending iterator, or returns null
        // when the view is empty.
        Iterator keys = this.descendingIterator();
        if (keys.hasNext()) {
            Object last = keys.next();
            keys.remove();
            return last;
        }
        return null;
    }

    @Override
    public final NavigableSet subSet(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
        NavigableMap sub = this.backingMap().subMap(fromElement, fromInclusive, toElement, toInclusive);
        return new KeySetView(this.owner, sub);
    }

    @Override
    public final SortedSet subSet(Object fromElement, Object toElement) {
        // Half-open range: fromElement is included and toElement is excluded.
        return this.subSet(fromElement, true, toElement, false);
    }

    @Override
    public final NavigableSet tailSet(Object fromElement, boolean inclusive) {
        NavigableMap tail = this.backingMap().tailMap(fromElement, inclusive);
        return new KeySetView(this.owner, tail);
    }

    @Override
    public final SortedSet tailSet(Object fromElement) {
        // Inclusive lower bound, as SortedSet.tailSet requires.
        return this.tailSet(fromElement, true);
    }

    public KeySetView(MultimapBase owner, NavigableMap subMap) {
        super(owner, subMap);
        this.owner = owner;
    }
}
