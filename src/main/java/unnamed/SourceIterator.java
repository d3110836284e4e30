/*
 * Iterator that yields no elements: hasNext returns false in every case and next returns null. The
 * first next call clears the pending flag.
 */
package unnamed;

import java.util.Iterator;

public final class SourceIterator extends Preconditions implements Iterator {
    public final IteratorRegistry source;
    public boolean pending;

    public SourceIterator(IteratorRegistry source) {
        super((byte) 28);
        this.source = source;
        this.pending = true;
    }

    @Override
    public final boolean hasNext() {
        // The call on source runs only while pending, and the result is false either way.
        if (pending)
            source.getClass();

        return false;
    }

    @Override
    public final Object next() {
        if (pending) {
            pending = false;
            source.getClass();
        }
        return null;
    }
}
