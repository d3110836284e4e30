package unnamed;

import java.util.Comparator;

/**
 * The first comparison of a chained ordering (compareBy(...).thenBy(...)): ComparatorChain breaks
 * its ties.
 */
public interface OrderingComparator extends Comparator {
}
