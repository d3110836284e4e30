/*
 * Forwards a scroll position to one of three scroll views in the host's binding, the view being
 * chosen by an index fixed at construction.
 */
package unnamed;

public final class ScrollDispatcher implements ScrollCallback, IntPairCallback {

    public final byte viewIndex;
    public final ScrollHost host;

    public ScrollDispatcher(ScrollHost host, byte viewIndex) {
        this.viewIndex = viewIndex;
        this.host = host;
    }

    @Override
    public final void onRangeChanged(int x, int y) {
        byte viewIndex = this.viewIndex;
        ScrollHost host = this.host;
        switch (viewIndex) {
            case 0:
                host.binding.firstScrollView.scrollTo(x, y);
                return;
            case 1:
                host.binding.secondScrollView.scrollTo(x, y);
                return;
            // Any index other than 0 or 1, such as 2 or 7, scrolls the third view.
            default:
                host.binding.thirdScrollView.scrollTo(x, y);
                return;
        }
    }
}
