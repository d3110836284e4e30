/*
 * Forwarding timeline that lets the wrapped timeline fill each window, then replaces the window's
 * media item with the stored one. The window uri is taken from that item's local configuration, or
 * set to null when there is none.
 */
package unnamed;

import androidx.media3.common.Timeline;

public final class TimelineWindowWrapper extends ForwardingTimeline {
    public final MediaItemWrapper timeline;

    public TimelineWindowWrapper(Timeline timeline, MediaItemWrapper mediaItem) {
        super(timeline);
        this.timeline = mediaItem;
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow result, long positionProjection) {
        super.getWindow(windowIndex, result, positionProjection);
        result.mediaItem = this.timeline;
        LocalConfiguration localConfiguration = this.timeline.localConfiguration;
        result.uri = localConfiguration != null ? localConfiguration.uri : null;
        return result;
    }
}
