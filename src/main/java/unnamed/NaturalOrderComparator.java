/*
 * Provides two shared comparators over Comparable values, one ascending and one descending. Each
 * hands out the other from reversed, and both otherwise use the standard Comparator defaults for
 * chaining.
 */
package unnamed;


import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

/**
 * Shared comparators: kind 0 is natural order, any other kind is reverse order.
 */
public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator NATURAL_ORDER = new NaturalOrderComparator((byte) 0);
    public static final NaturalOrderComparator REVERSE_ORDER = new NaturalOrderComparator((byte) 1);
    /**
     * Kind 0 compares ascending, and any other value, not only 1, compares descending.
     */
    public final byte kind;

    public NaturalOrderComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Comparator reversed() {
        // Reversing either shared instance returns the other one, so reversing twice gives back
        // the same object instead of a new wrapper.
        switch (this.kind) {
            case 0:
                return REVERSE_ORDER;
            default:
                return NATURAL_ORDER;
        }
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                Comparable comparable1 = (Comparable) a;
                Comparable comparable2 = (Comparable) b;
                // Both operands are checked first, so a null fails with a NullPointerException
                // before any comparison.
                comparable1.getClass();
                comparable2.getClass();
                return comparable1.compareTo(comparable2);
            default:
                Comparable comparable3 = (Comparable) a;
                Comparable comparable4 = (Comparable) b;
                comparable3.getClass();
                comparable4.getClass();
                // Swapping the operands reverses the order: compare(1, 2) becomes 2.compareTo(1),
                // which is positive, so 2 sorts before 1.
                return comparable4.compareTo(comparable3);
        }
    }

    // Default comparator methods delegate to the desugared library's companion.
    @Override
    public Comparator thenComparing(Comparator comparator) {
        // The result consults this comparator first and asks the given one only when this one
        // returns 0.
        return Comparator.super.thenComparing(comparator);
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction function) {
        return Comparator.super.thenComparingDouble(function);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction function) {
        return Comparator.super.thenComparingInt(function);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction function) {
        return Comparator.super.thenComparingLong(function);
    }

    @Override
    public Comparator thenComparing(Function function) {
        return Comparator.super.thenComparing(function);
    }

    @Override
    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator.super.thenComparing(function, comparator);
    }
}
