/*
 * Comparator base whose reverse returns a ReversedComparator wrapping this instance.
 */
package unnamed;

import java.util.Comparator;

public abstract class ChainableComparator implements Comparator {
    public ChainableComparator() {
    }

    public ChainableComparator reverse() {
        return new ReversedComparator(this);
    }

    public ChainableComparator(int i) {
    }
}
