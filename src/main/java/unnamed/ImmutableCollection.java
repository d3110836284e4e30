/*
 * Serves as a base for read-only collections: the add, remove, retain and clear methods throw
 * UnsupportedOperationException, and element reads go through the subclass's unmodifiableIterator.
 * toArray either copies a slice of a backing array, when internalArray reports one, or sizes a
 * target array and fills it through copyInto. The stream and spliterator overrides route through
 * overridable Impl methods. toImmutableList builds its list from such an array copy.
 */
package unnamed;

import java.util.Collection;
import java.util.Spliterators;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Stream;

/** A collection whose contents cannot be changed through it. */
public abstract class ImmutableCollection extends AbstractCollection implements Serializable, java.util.Collection {
    public static final Object[] EMPTY = new Object[0];

    /**
     * The start and end bounds are only read after internalArray returns non-null, so subclasses
     * that do not override internalArray never reach these throwing defaults.
     */
    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    public Object[] internalArray() {
        return null;
    }

    @Override
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(java.util.Collection newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Membership is answered from the count kept in counts, so an element is contained exactly
     * when that count is above zero.
     */
    @Override
    public boolean contains(Object object) {
        return ((CountedCollection) this).counts.count(object) > 0;
    }

    @Override
    public boolean removeIf(Predicate filter) {
        return super.removeIf(filter);
    }

    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(java.util.Collection oldElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(java.util.Collection elementsToKeep) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object[] toArray(IntFunction intFunction) {
        return super.toArray(intFunction);
    }

    @Override
    public final Object[] toArray() {
        // Passing the shared zero-length array yields a new Object[] of the right size, but an
        // empty collection gets EMPTY itself back.
        return toArray(EMPTY);
    }

    @Override
    public final Object[] toArray(Object[] other) {
        Objects.requireNonNull(other);
        int size = this.size();
        // A backing-array slice is returned directly with the caller's component type, skipping
        // copyInto; for example a String[] argument yields a String[] slice.
        if (other.length < size) {
            Object[] internal = internalArray();
            if (internal != null) {
                return Arrays.copyOfRange(internal, internalArrayStart(), internalArrayEnd(), other.getClass());
            } else {
                // Grow to the needed size while keeping the given array's component type
                if (other.length != 0) {
                    other = Arrays.copyOf(other, 0);
                }
                // With 2 slots and 5 elements, this yields a new 5-slot array of the same
                // component type, all null until copyInto fills it.
                other = Arrays.copyOf(other, size);
            }
        } else if (other.length > size) {
            // Per the Collection contract, a larger array gets null just past the last element,
            // for example size 3 in a 5-slot array writes slot 3 and leaves slot 4 untouched.
            other[size] = null;
        }
        copyInto(0, other);
        return other;
    }

    /**
     * Writes elements in iteration order starting at offset and returns the index after the last
     * one written, for example offset 2 with 3 elements returns 5; dst must have room for them.
     */
    public int copyInto(int offset, Object[] dst) {
        for (Iterator it = unmodifiableIterator(); it.hasNext(); offset++) {
            dst[offset] = it.next();
        }
        return offset;
    }

    public abstract UnmodifiableIterator unmodifiableIterator();

    @Override
    public Spliterator spliterator() {
        return spliteratorImpl();
    }

    public final java.util.Spliterator spliteratorImpl() {
        // The collection-based factory draws on this collection's iterator and size, so the
        // spliterator also reports SIZED and SUBSIZED.
        return Spliterators.spliterator(this, Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED);
    }

    @Override
    public Stream stream() {
        return streamImpl();
    }

    public java.util.stream.Stream streamImpl() {
        return super.stream();
    }

    @Override
    public Stream parallelStream() {
        return parallelStreamImpl();
    }

    public java.util.stream.Stream parallelStreamImpl() {
        return super.parallelStream();
    }

    @Override
    public void forEach(Consumer consumer) {
        super.forEach(consumer);
    }

    public abstract boolean isPartialView();

    public ImmutableList toImmutableList() {
        // An empty collection returns the shared empty list without allocating an array.
        if (this.isEmpty()) {
            return ArrayImmutableList.EMPTY;
        } else {
            Object[] newArray = this.toArray(EMPTY);
            return ImmutableList.fromArray(newArray.length, newArray);
        }
    }
}
