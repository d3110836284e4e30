/*
 * Ordering key. Entries with an isActiveHolder come before those without one. Among those with
 * one, the lower priority comes first, then the lower sequence.
 */
package unnamed;

public final class SortKey implements Comparable {
    public int priority;
    public long sequence;
    public Object isActiveHolder;
    public final MessageWrapper wrapper;

    public SortKey(final MessageWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final int compareTo(final Object o) {
        final SortKey sortKey = (SortKey) o;
        final Object isActiveHolder = this.isActiveHolder;
        // Entries with a holder sort before entries without one
        if ((isActiveHolder == null) != (sortKey.isActiveHolder == null)) {
            if (isActiveHolder != null) {
                return -1;
            }
            return 1;
        }
        // Two entries without a holder compare equal, whatever their priority and sequence.
        if (isActiveHolder == null) {
            return 0;
        }
        final int n = this.priority - sortKey.priority;
        if (n != 0) {
            return n;
        }
        return Long.compare(this.sequence, sortKey.sequence);
    }
}
