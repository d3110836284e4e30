package unnamed;

import java.util.List;

/**
 * Wraps a media period and forwards every loading call to it unchanged, while holding its own
 * fixed copy of the items.
 */
public final class ListForwardingPlayer
        implements ForwardingMediaPeriod {

    public final ForwardingMediaPeriod delegate;

    public final FixedList items;

    public ListForwardingPlayer(ForwardingMediaPeriod delegate, List items) {
        this.delegate = delegate;
        // The copy keeps later changes to the caller's list from reaching this wrapper.
        this.items = FixedList.copyOf(items);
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
    public boolean continueLoading(LoadRequest request) {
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
