/*
 * An immutable pair of a scored key and its position before the sort.
 */
package unnamed;

/**
 * An entry being sorted: its scored key and its index before the sort, which breaks ties so that
 * the sort is stable.
 */
public final class SortEntry {
    public final ScoredKey key;
    public final int index;

    public SortEntry(ScoredKey key, int index) {
        this.key = key;
        this.index = index;
    }
}
