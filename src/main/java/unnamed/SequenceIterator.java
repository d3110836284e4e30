/*
 * Yields, in source order, the source elements whose predicate result equals the sequence's
 * sendWhen, and reads the source lazily. The state and next fields carry one looked-ahead element
 * from hasNext to next.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates a FilterSequence: looks ahead in the source for the next element that passes. */
public final class SequenceIterator implements Iterator {
    public final FilterSequence sequence;
    public final Iterator source;
    /** -1 not looked ahead yet, 0 no next element, 1 next holds the next element. */
    private int state = -1;
    private Object next;

    public SequenceIterator(FilterSequence sequence) {
        this.sequence = sequence;
        this.source = sequence.source.iterator();
    }

    private void advance() {
        while (this.source.hasNext()) {
            Object element = this.source.next();
            // With sendWhen false the filter is inverted: a predicate "is even" over 1, 2, 3 makes
            // the iterator yield 1 and 3.
            if (((Boolean) this.sequence.predicate.invoke(element)).booleanValue() == this.sequence.sendWhen) {
                this.next = element;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        // Repeated hasNext calls look ahead only once, so the predicate runs at most once per
        // source element.
        if (this.state == -1) {
            advance();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object element = this.next;
        this.next = null;
        this.state = -1;
        return element;
    }
}
