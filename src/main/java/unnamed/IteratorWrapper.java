/*
 * Maps each element lazily. hasNext and remove go straight to the backing iterator, and next
 * transforms the element it fetches. So transform runs once per next call and never ahead of it.
 */
package unnamed;

import java.util.Iterator;

/** An iterator that hands out transform of each value of the wrapped one (Guava's TransformedIterator). */
public abstract class IteratorWrapper implements Iterator {
    public final Iterator backingIterator;

    public IteratorWrapper(Iterator backingIterator) {
        this.backingIterator = backingIterator;
    }

    public abstract Object transform(Object value);

    @Override
    public final boolean hasNext() {
        return backingIterator.hasNext();
    }

    @Override
    public final Object next() {
        return transform(backingIterator.next());
    }

    @Override
    public final void remove() {
        backingIterator.remove();
    }
}
