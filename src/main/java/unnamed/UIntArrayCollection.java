/*
 * Read-only Collection over an int array whose elements are exposed as UnsignedInt values. Queries
 * and iteration read the array directly, while every mutating method throws
 * UnsupportedOperationException. Array conversion is delegated to CollectionArrays, which works
 * through this collection's own size and iterator.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UIntArrayCollection implements Collection, IteratorMarker {
    public final int[] values;

    public UIntArrayCollection(int[] values) {
        this.values = values;
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        // Each mutator throws the same message, so callers can only read.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // Non-UnsignedInt arguments, including null, are reported as absent rather than causing an
        // error.
        if (!(obj instanceof UnsignedInt)) {
            return false;
        }
        int value = ((UnsignedInt) obj).value;
        return ArrayUtils.contains(this.values, value);
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        // An empty argument collection returns true without touching the array.
        if (!collection.isEmpty()) {
            for (Object next : collection) {
                if (next instanceof UnsignedInt) {
                    int value = ((UnsignedInt) next).value;
                    if (ArrayUtils.contains(this.values, value)) {
                        continue;
                    }
                }
                // Stops at the first element that is not an UnsignedInt or is not found; for
                // example, containsAll on [UnsignedInt 3, "x"] over {3} returns false at "x".
                return false;
            }
        }
        return true;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof UIntArrayCollection) {
            return this.values.equals(((UIntArrayCollection) obj).values);
        }
        return false;
    }

    public final int hashCode() {
        // The hash is taken from the array contents.
        return Arrays.hashCode(this.values);
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.values.length == 0;
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        // Iteration walks the array through ElementIterator in mode 4.
        return new ElementIterator(this.values, (byte) 4);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final int size() {
        return this.values.length;
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] array) {
        return CollectionArrays.copyToArray(this, array);
    }

    public final String toString() {
        // Prints as UIntArray(storage=[1, 2]) for an array holding 1 and 2.
        return "UIntArray(storage=" + Arrays.toString(this.values) + ")";
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        return CollectionArrays.toObjectArray(this);
    }
}
