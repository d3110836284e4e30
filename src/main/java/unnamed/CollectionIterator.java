/*
 * Iterates an OrderedMap by position, returning keys when kind is 0, a MapEntryView when kind is 1
 * and values for any other kind. Construction captures the map's modCount, and next() and remove()
 * proceed only while the map still holds that count. nextIndex is -1 once no position is left.
 * lastIndex keeps the position last returned, so each remove() needs a next() before it.
 */
package unnamed;

import java.util.Iterator;

public final class CollectionIterator implements Iterator {
    public final byte kind;
    public final OrderedMap map;
    public final OrderedMap source;
    public int expectedModCount;
    public int lastIndex;
    public int nextIndex;

    public CollectionIterator(OrderedMap orderedMap, byte b) {
        this.kind = b;
        this.map = orderedMap;
        this.source = orderedMap;
        this.expectedModCount = orderedMap.modCount;
        // An empty map starts exhausted, so hasNext() is false before any next() call.
        this.nextIndex = orderedMap.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override
    public final Object next() {
        OrderedMap orderedMap = this.source;
        if (orderedMap.modCount == this.expectedModCount) {
            if (hasNext()) {
                int i = this.nextIndex;
                this.lastIndex = i;
                byte b = this.kind;
                OrderedMap orderedMap2 = this.map;
                Object obj = b != 0 ? b != 1 ? orderedMap2.valuesArray()[i] : new MapEntryView(orderedMap2, i) : orderedMap2.keysArray()[i];
                int i2 = this.nextIndex + 1;
                // Past the last position nextIndex becomes -1; with size 3, returning index 2 sets
                // it to -1.
                if (i2 >= orderedMap.size) {
                    i2 = -1;
                }
                this.nextIndex = i2;
                return obj;
            }
            UncheckedThrows.throwNoSuchElement();
            return null;
        }
        MessageFactory.throwConcurrentModification();
        return null;
    }

    @Override
    public final void remove() {
        OrderedMap orderedMap = this.source;
        if (orderedMap.modCount == this.expectedModCount) {
            OptionPicker.checkStateWithMessage("no calls to next() since the last call to remove()", this.lastIndex >= 0);
            // Raised by 32 before the removal; later next() and remove() calls pass their check
            // only if the map's modCount ends at this same value.
            this.expectedModCount += 32;
            int lastIndex = this.lastIndex;
            Object removedMarker = OrderedMap.removedMarker;
            orderedMap.remove(orderedMap.keysArray()[lastIndex]);
            // Steps nextIndex back one; if the removed entry was the last one, -1 becomes -2 and
            // hasNext() stays false.
            this.nextIndex--;
            this.lastIndex = -1;
            return;
        }
        MessageFactory.throwConcurrentModification();
    }
}
