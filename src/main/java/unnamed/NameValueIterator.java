/*
 * Iterates a NameValueList's parallel names and values arrays, returning a fresh NameValue per
 * position. remove compacts both arrays in place. index is the next position to read, so remove
 * acts on the element last returned by next.
 */
package unnamed;

import java.util.Iterator;

public final class NameValueIterator implements Iterator {
    public final NameValueList source;
    public int index;

    public NameValueIterator(NameValueList source) {
        this.source = source;
        index = 0;
    }

    @Override
    public final boolean hasNext() {
        return index < source.size;
    }

    @Override
    public final Object next() {
        NameValueList source = this.source;
        String[] values = source.values;
        int index = this.index;
        String value = values[index];
        String name = source.names[index];
        // A null value comes back as an empty string rather than null.
        if (value == null) {
            value = "";
        }

        NameValue nv = new NameValue();
        if (name != null) {
            nv.name = name.trim();
            if (name.length() != 0) {
                nv.value = value;
                nv.source = source;
                // The cursor advances only after a valid name; a null or empty name goes to
                // SwitchDispatcher and leaves index unchanged.
                this.index++;
                return nv;
            }

            SwitchDispatcher.throwIllegalArgumentMessage("String must not be empty");
            return null;
        }

        SwitchDispatcher.throwIllegalArgumentMessage("Object must not be null");
        return null;
    }

    @Override
    public final void remove() {
        int mutIndex = index - 1;
        index = mutIndex;

        NameValueList source = this.source;
        int size = source.size;
        if (mutIndex >= size) {
            SwitchDispatcher.throwIllegalArgumentMessage("Must be false");
            return;
        }

        // Example: with size 5, removing position 1 gives 3 elements to shift, moving positions 2
        // to 4 down to 1 to 3. index stays at 1, so the next call reads the element that moved
        // there.
        int shifted = (size - mutIndex) - 1;
        if (shifted > 0) {
            String[] keys = source.names;
            System.arraycopy(keys, mutIndex + 1, keys, mutIndex, shifted);
            String[] values = source.values;
            System.arraycopy(values, mutIndex + 1, values, mutIndex, shifted);
        }

        // Decrement size and clear the last element
        int newSize = source.size - 1;
        source.size = newSize;
        source.names[newSize] = null;
        source.values[newSize] = null;
    }
}
