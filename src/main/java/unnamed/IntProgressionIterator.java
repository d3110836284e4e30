/*
 * Iterates an arithmetic progression of ints from first toward last by step. next gives boxed
 * values and nextInt gives primitives. The constructor marks the iterator empty when the step
 * points away from last. Otherwise nextInt returns values until it returns one equal to last.
 */
package unnamed;

import java.util.Iterator;

public final class IntProgressionIterator implements Iterator, IteratorMarker {
    public final int step;
    public final int last;
    public boolean hasNextValue;
    public int next;

    public IntProgressionIterator(final int first, final int last, final int step) {
        super();
        this.step = step;
        this.last = last;
        hasNextValue = true;
        if (step > 0) {
            if (first > last) {
                hasNextValue = false;
            }
        } else if (first < last) {
            hasNextValue = false;
        }
        // An empty iterator starts at last, so its first nextInt call reaches the branch that
        // calls throwNoSuchElement. For example, first 5, last 1 and step 1 yield no values.
        this.next = hasNextValue ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return hasNextValue;
    }

    @Override
    public final Object next() {
        return nextInt();
    }

    public final int nextInt() {
        final int value = this.next;
        if (value == last) {
            if (hasNextValue) {
                hasNextValue = false;
                return value;
            }
            UncheckedThrows.throwNoSuchElement();
            return 0;
        }
        next = value + step;
        return value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
