/*
 * compare swaps its arguments before delegating, so compare(a, b) is forward.compare(b, a), and
 * reverse unwraps to forward instead of wrapping a second time.
 */
package unnamed;

/** The reverse of a ChainableComparator: compares in the opposite order, and reverses back to it. */
public final class ReversedComparator extends ChainableComparator {
    public final ChainableComparator forward;

    public ReversedComparator(ChainableComparator forward) {
        this.forward = forward;
    }

    @Override
    public int compare(Object first, Object second) {
        return forward.compare(second, first);
    }

    @Override
    public ChainableComparator reverse() {
        return forward;
    }
}
