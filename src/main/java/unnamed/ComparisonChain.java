/*
 * Base of a fluent comparison chain: each compare method turns a comparison result into a chain
 * through ActiveComparisonChain.classify, and result() returns 0 unless overridden. Shared
 * instances are kept for the active state and for fixed results -1 and 1.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparisonChain {
    public static final ActiveComparisonChain ACTIVE = new ActiveComparisonChain();
    public static final InactiveComparisonChain LESS = new InactiveComparisonChain(-1);
    public static final InactiveComparisonChain GREATER = new InactiveComparisonChain(1);

    public ComparisonChain compare(int left, int right) {
        return ActiveComparisonChain.classify(Integer.compare(left, right));
    }

    public ComparisonChain compare(Object left, Object right, Comparator comparator) {
        return ActiveComparisonChain.classify(comparator.compare(left, right));
    }

    /**
     * Boolean.compare orders false before true: (false, true) gives -1.
     */
    public ComparisonChain compareFalseFirst(boolean left, boolean right) {
        return ActiveComparisonChain.classify(Boolean.compare(left, right));
    }

    /**
     * Arguments are swapped so true sorts first: (true, false) becomes Boolean.compare(false,
     * true), which is -1.
     */
    public ComparisonChain compareTrueFirst(boolean left, boolean right) {
        return ActiveComparisonChain.classify(Boolean.compare(right, left));
    }

    public int result() {
        return 0;
    }
}
