package unnamed;

/**
 * Delegates to the wrapped timeline and then sets a flag on every window and entry it fills.
 */
public final class PlaceholderTimeline extends xl1 {
    public final TimelineWindow f(int i, TimelineWindow window, boolean z) {
        super.f(i, window, z);
        // Set after super.f so the parent's filling cannot overwrite it.
        window.f = true;
        return window;
    }

    @Override
    public final dp5 m(int i, dp5 entry, long j) {
        super.m(i, entry, j);
        entry.k = true;
        return entry;
    }

    public PlaceholderTimeline(ep5 timeline) {
        super(timeline);
    }
}
