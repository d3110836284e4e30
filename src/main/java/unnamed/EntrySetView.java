/*
 * A set view over a map whose behavior depends on kind: 0 gives the entries of an OrderedMap, 1
 * gives its keys, and any other value gives the entries of an ArrayMap. For both OrderedMap kinds,
 * most operations first ask delegateOrNull for a backing map and, if one exists, forward to its
 * entrySet or keySet; otherwise they work directly on the OrderedMap's arrays. The ArrayMap kind
 * supplies only its own iterator and size, and AbstractSet builds clear, contains and remove on
 * top of that iterator.
 */
package unnamed;

import java.util.Objects;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractSet {

    /**
     * 0 selects OrderedMap entries, 1 selects OrderedMap keys and anything else selects an
     * ArrayMap; the map must have the matching type or the casts in every method throw
     * ClassCastException.
     */
    public final byte kind;
    public final Map map;

    public EntrySetView(Map map, byte kind) {
        this.kind = kind;
        this.map = map;
    }

    public void clear() {
        byte kind = this.kind;
        Map map = this.map;
        switch (kind) {
            // Clearing either OrderedMap view empties the whole map, keys and values alike, with
            // no delegate check here.
            case 0:
                ((OrderedMap) map).clear();
                break;
            case 1:
                ((OrderedMap) map).clear();
                break;
            // AbstractSet clears by walking the iterator and removing each element, so the
            // ArrayMap view is cleared through OrderedIterator's remove.
            default:
                super.clear();
                break;
        }
    }

    public boolean contains(Object element) {
        byte kind = this.kind;
        Map map = this.map;
        boolean result;
        switch (kind) {
            case 0:
                OrderedMap orderedMap = (OrderedMap) map;
                Map delegate = orderedMap.delegateOrNull();
                if (delegate != null) {
                    result = delegate.entrySet().contains(element);
                } else {
                    // Only a Map.Entry can match. The key's index is looked up, and the entry
                    // counts as present only when the value stored at that index equals the
                    // entry's value; for example, key "a" stored with 1 matches the entry ("a", 1)
                    // but not ("a", 2).
                    if (element instanceof Map.Entry) {
                        Map.Entry entry = (Map.Entry) element;
                        Object key = entry.getKey();
                        int index = orderedMap.indexOf(key);
                        if (index != -1) {
                            Object value = orderedMap.requireValues()[index];
                            Object entryValue = entry.getValue();
                            if (FloatFormat.objectsEqual(value, entryValue)) {
                                result = true;
                            } else {
                                result = false;
                            }
                        } else {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                }
                break;
            case 1:
                OrderedMap keyOrderedMap = (OrderedMap) map;
                // For the key view, membership is the same as the map containing the key.
                result = keyOrderedMap.containsKey(element);
                break;
            default:
                result = super.contains(element);
                break;
        }
        return result;
    }

    public final Iterator iterator() {
        byte kind = this.kind;
        Map map = this.map;
        Iterator iterator;
        switch (kind) {
            case 0:
                OrderedMap orderedMap = (OrderedMap) map;
                Map delegate = orderedMap.delegateOrNull();
                if (delegate != null) {
                    iterator = delegate.entrySet().iterator();
                } else {
                    // Entry iteration passes mode 1 and key iteration below passes mode 0 to
                    // OrderedMapIterator, which is the reverse of this class's kind numbers.
                    iterator = new OrderedMapIterator(orderedMap, (byte) 1);
                }
                break;
            case 1:
                OrderedMap keyOrderedMap = (OrderedMap) map;
                Map keyDelegate = keyOrderedMap.delegateOrNull();
                if (keyDelegate != null) {
                    iterator = keyDelegate.keySet().iterator();
                } else {
                    iterator = new OrderedMapIterator(keyOrderedMap, (byte) 0);
                }
                break;
            default:
                // OrderedIterator also backs the AbstractSet defaults that this kind uses for
                // clear, contains and remove.
                ArrayMap treeMap = (ArrayMap) map;
                iterator = new OrderedIterator(treeMap);
                break;
        }
        return iterator;
    }

    public boolean remove(Object element) {
        byte kind = this.kind;
        Map map = this.map;
        boolean result;
        switch (kind) {
            case 0:
                OrderedMap orderedMap = (OrderedMap) map;
                Map delegate = orderedMap.delegateOrNull();
                if (delegate != null) {
                    result = delegate.entrySet().remove(element);
                } else {
                    if (element instanceof Map.Entry) {
                        Map.Entry entry = (Map.Entry) element;
                        if (orderedMap.needsAllocArrays()) {
                            result = false;
                        } else {
                            int hash = orderedMap.hashTableMask();
                            Object key = entry.getKey();
                            Object value = entry.getValue();
                            Object elements = orderedMap.table;
                            Objects.requireNonNull(elements);
                            // BitmapDecoder.remove receives the key, the value, the hash mask and
                            // all backing arrays, and returns the affected index, or -1 to signal
                            // that nothing was removed.
                            int index = BitmapDecoder.remove(key, value, hash, elements, orderedMap.requireEntries(), orderedMap.requireKeys(), orderedMap.requireValues());
                            if (index == -1) {
                                result = false;
                            } else {
                                // These three updates run only on a hit: moveLastEntry is given
                                // the freed index and the mask, size drops by one and metadata
                                // grows by 32.
                                orderedMap.moveLastEntry(index, hash);
                                orderedMap.size--;
                                orderedMap.metadata += 32;
                                result = true;
                            }
                        }
                    } else {
                        result = false;
                    }
                }
                break;
            case 1:
                OrderedMap keyOrderedMap = (OrderedMap) map;
                Map keyDelegate = keyOrderedMap.delegateOrNull();
                if (keyDelegate != null) {
                    result = keyDelegate.keySet().remove(element);
                } else if (keyOrderedMap.removeHelper(element) != OrderedMap.NOT_FOUND) {
                    result = true;
                } else {
                    result = false;
                }
                break;
            default:
                // AbstractSet.remove finds the element by walking the iterator and then deletes it
                // with the iterator's remove.
                result = super.remove(element);
                break;
        }
        return result;
    }

    public final int size() {
        byte kind = this.kind;
        Map map = this.map;
        int size;
        switch (kind) {
            case 0:
                OrderedMap orderedMap = (OrderedMap) map;
                size = orderedMap.size();
                break;
            case 1:
                OrderedMap keyOrderedMap = (OrderedMap) map;
                size = keyOrderedMap.size();
                break;
            default:
                ArrayMap treeMap = (ArrayMap) map;
                // The ArrayMap size is read directly from its field rather than through size().
                size = treeMap.size;
                break;
        }
        return size;
    }
}
