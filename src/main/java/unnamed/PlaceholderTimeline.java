package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ForwardingTimeline;

/**
 * Delegates to the wrapped timeline and then sets a flag on every window and entry it fills.
 * media3's ForwardingTimeline: f is its getPeriod and m its getWindow, the flag their
 * isPlaceholder.
 */
public final class PlaceholderTimeline extends ForwardingTimeline {
    public final Timeline.Period getPeriod(int i, Timeline.Period window, boolean z) {
        super.getPeriod(i, window, z);
        // Set after super.getPeriod so the parent's filling cannot overwrite it.
        window.isPlaceholder = true;
        return window;
    }

    @Override
    public final Timeline.Window getWindow(int i, Timeline.Window entry, long j) {
        super.getWindow(i, entry, j);
        entry.isPlaceholder = true;
        return entry;
    }

    public PlaceholderTimeline(Timeline timeline) {
        super(timeline);
    }
}
