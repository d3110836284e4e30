/*
 * Merges several child media periods into one, each wrapped in a ListForwardingPlayer together
 * with its own list of integer codes. Child positions are combined with Long.MIN_VALUE treated as
 * "no position": buffered position takes the minimum, isLoading is true if any child loads, and
 * continueLoading drives children round by round. getNextLoadPositionUs prefers children whose
 * codes include 1, 2 or 4. It remembers that choice in seekPositionUs for later calls where no
 * such child has a position.
 */
package unnamed;

import java.util.List;

public final class CompositeSampler implements ForwardingMediaPeriod {
    public final ImmutableListImpl children;
    public long seekPositionUs;

    public CompositeSampler(List list, List list2) {
        ImmutableListBuilder builder = ImmutableListBase.builder();
        // The two lists pair up by index, one code list per child, so their sizes must match or
        // checkArgument fails.
        ArgumentChecks.checkArgument(list.size() == list2.size());
        for (int i = 0; i < list.size(); i++) {
            builder.add(new ListForwardingPlayer((ForwardingMediaPeriod) list.get(i), (List) list2.get(i)));
        }
        this.children = builder.build();
        // Initial value; getNextLoadPositionUs only substitutes this field for the overall minimum
        // once it differs from this exact value.
        this.seekPositionUs = -9223372036854775807L;
    }

    @Override // unnamed.ForwardingMediaPeriod
    public final long getBufferedPositionUs() {
        long j = Long.MAX_VALUE;
        for (int i = 0; i < this.children.size; i++) {
            long bufferedPositionUs = ((ListForwardingPlayer) this.children.get(i)).delegate.getBufferedPositionUs();
            if (bufferedPositionUs != Long.MIN_VALUE) {
                j = Math.min(j, bufferedPositionUs);
            }
        }
        // Example: children at 5000, Long.MIN_VALUE and 3000 give 3000. If every child reports
        // Long.MIN_VALUE, or there are no children, j stays at Long.MAX_VALUE and Long.MIN_VALUE
        // is returned.
        return j == Long.MAX_VALUE ? Long.MIN_VALUE : j;
    }

    @Override // unnamed.ForwardingMediaPeriod
    public final boolean isLoading() {
        for (int i = 0; i < this.children.size; i++) {
            if (((ListForwardingPlayer) this.children.get(i)).delegate.isLoading()) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.ForwardingMediaPeriod
    public final boolean continueLoading(LoadRequest request) {
        boolean madeProgress = false;
        boolean madeProgressThisRound;
        // Each round recomputes the overall next position, so a child that loaded and moved on
        // lets the next laggard go. Rounds stop once no child reports progress, or early when no
        // child has a position.
        do {
            long positionUs = getNextLoadPositionUs();
            if (positionUs == Long.MIN_VALUE) {
                return madeProgress;
            }
            madeProgressThisRound = false;
            for (int i = 0; i < this.children.size; i++) {
                ListForwardingPlayer child = (ListForwardingPlayer) this.children.get(i);
                long childPositionUs = child.delegate.getNextLoadPositionUs();
                // A child that lags behind the requested position also gets to load
                boolean isBehind = childPositionUs != Long.MIN_VALUE && childPositionUs <= request.positionUs;
                // Only the children at the overall next load position, or at or behind the
                // request, are asked to load.
                if (childPositionUs == positionUs || isBehind) {
                    madeProgressThisRound |= child.delegate.continueLoading(request);
                }
            }
            madeProgress |= madeProgressThisRound;
        } while (madeProgressThisRound);
        return madeProgress;
    }

    @Override // unnamed.ForwardingMediaPeriod
    public final long getNextLoadPositionUs() {
        long jMin = Long.MAX_VALUE;
        long j = Long.MAX_VALUE;
        for (int i = 0; i < this.children.size; i++) {
            ListForwardingPlayer listForwardingPlayer = (ListForwardingPlayer) this.children.get(i);
            long nextLoadPositionUs = listForwardingPlayer.delegate.getNextLoadPositionUs();
            ImmutableListBase immutableList = listForwardingPlayer.items;
            // Example: a child with codes [1] at 4000 and one with [3] at 2000 give 4000, which is
            // stored. If later only the [3] child has a position, the stored 4000 is returned
            // instead of 2000.
            if ((immutableList.contains(1) || immutableList.contains(2) || immutableList.contains(4)) && nextLoadPositionUs != Long.MIN_VALUE) {
                jMin = Math.min(jMin, nextLoadPositionUs);
            }
            if (nextLoadPositionUs != Long.MIN_VALUE) {
                j = Math.min(j, nextLoadPositionUs);
            }
        }
        if (jMin != Long.MAX_VALUE) {
            this.seekPositionUs = jMin;
            return jMin;
        } else {
            if (j == Long.MAX_VALUE) {
                return Long.MIN_VALUE;
            }
            long j2 = this.seekPositionUs;
            if (j2 != -9223372036854775807L) {
                j = j2;
            }
        }
        return j;
    }

    @Override // unnamed.ForwardingMediaPeriod
    public final void reevaluateBuffer(long j) {
        for (int i = 0; i < this.children.size; i++) {
            ((ListForwardingPlayer) this.children.get(i)).reevaluateBuffer(j);
        }
    }
}
