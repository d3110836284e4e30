/*
 * Wraps another ForwardingMediaPeriod and forwards each loading and buffering call to it
 * unchanged, returning its results as they are. It also keeps its own immutable copy of a list
 * given at construction.
 */
package unnamed;

import androidx.media3.exoplayer.LoadingInfo;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ListForwardingPlayer
        implements ForwardingMediaPeriod {

    public final ForwardingMediaPeriod delegate;

    public final ImmutableList items;

    public ListForwardingPlayer(ForwardingMediaPeriod delegate, List items) {
        this.delegate = delegate;
        // Guava's copyOf takes a snapshot, so later changes to the caller's list don't reach
        // items, and it throws NullPointerException if the list holds a null element.
        this.items = ImmutableList.copyOf(items);
    }

    @Override
    public long getBufferedPositionUs() {
        return this.delegate.getBufferedPositionUs();
    }

    @Override
    public boolean isLoading() {
        return this.delegate.isLoading();
    }

    @Override
    public boolean continueLoading(LoadingInfo request) {
        return this.delegate.continueLoading(request);
    }

    @Override
    public long getNextLoadPositionUs() {
        return this.delegate.getNextLoadPositionUs();
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
        this.delegate.reevaluateBuffer(positionUs);
    }
}
