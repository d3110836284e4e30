/*
 * Ends a comparison chain once one comparison has decided the order. Every compare overload
 * returns this same object without reading its arguments, so the rest of the chain runs at no cost
 * and result() gives the stored value.
 */
package unnamed;

import java.util.Comparator;

/** A decided chain: later comparisons are skipped and result() gives the decision. */
public final class InactiveComparisonChain extends ComparisonChain {
    /**
     * Set once by the constructor and returned unchanged by every later result() call.
     */
    public final int result;

    public InactiveComparisonChain(int result) {
        this.result = result;
    }

    @Override
    public ComparisonChain compare(int left, int right) {
        return this;
    }

    @Override
    public ComparisonChain compare(Object left, Object right, Comparator comparator) {
        return this;
    }

    @Override
    public ComparisonChain compareFalseFirst(boolean left, boolean right) {
        return this;
    }

    @Override
    public ComparisonChain compareTrueFirst(boolean left, boolean right) {
        return this;
    }

    @Override
    public int result() {
        return result;
    }
}
