/*
 * Keeps items in a backing array that grows on demand, with size counting the leading slots in
 * use. Adding writes at index size. Removing shifts the later items left and nulls the freed slot,
 * so no reference stays past size.
 */
package unnamed;

import java.util.Arrays;

/**
 * A growable array that callers read directly through elements and size (Compose's MutableVector):
 * the first size slots of elements hold the items in order.
 */
public final class ArrayStack {
    public Object[] elements;
    public int size;

    public ArrayStack(Object[] elements) {
        this.elements = elements;
        this.size = 0;
    }

    public final boolean add(Object item) {
        // Growth trace: an empty array gives size*2 = 0, so max picks 16 slots; a full 16-slot
        // array grows to 32.
        if (size == elements.length) {
            // Doubles the array, as the callers' initial capacity of 16 is only a first guess.
            elements = Arrays.copyOf(elements, Math.max(size * 2, 16));
        }
        elements[size++] = item;
        return true;
    }

    public final Object removeAt(int index) {
        Object removed = elements[index];
        if (index != size - 1) {
            // For size 5 and index 1, the three items at 2..4 move down to 1..3 before the last
            // slot is nulled.
            System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        }
        size--;
        elements[size] = null;
        return removed;
    }

    public final boolean remove(Object item) {
        for (int i = 0; i < size; i++) {
            if (MetadataParser.areEqual(elements[i], item)) {
                removeAt(i);
                return true;
            }
        }
        return false;
    }

    public final void clear() {
        Arrays.fill(elements, 0, size, null);
        size = 0;
    }

    public final boolean hasItems() {
        return size != 0;
    }
}
