/*
 * Holds the source, the predicate and the wanted result. For example, sendWhen false with an "is
 * even" predicate over 1, 2, 3 yields 1 and 3.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * The elements of a sequence whose predicate result equals sendWhen (Kotlin's filtering sequence):
 * true keeps the matches, false the others. Evaluated lazily, anew on each iteration.
 */
public final class FilterSequence implements mt4 {
    public final mt4 source;
    public final boolean sendWhen;
    public final Function1 predicate;

    public FilterSequence(mt4 source, boolean sendWhen, Function1 predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        // Every call returns a new SequenceIterator built from this object, so separate iterations
        // start afresh.
        return new SequenceIterator(this);
    }
}
