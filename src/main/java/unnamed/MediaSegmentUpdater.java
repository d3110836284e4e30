/*
 * Click handler that records the chosen action for one media segment type and then notifies a
 * callback. The action is stored only if the type appears in SegmentTypes.all. In that case it
 * goes into the repository's action map, and the whole map is encoded and saved under
 * PreferenceKeys.SEGMENT_ACTIONS. The callback runs whether or not anything was saved.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import org.jellyfin.sdk.model.api.MediaSegmentType;

public final class MediaSegmentUpdater implements ClickCallback {
    public final MediaSegmentRepository state;
    public final MediaSegmentType segmentType;
    public final SegmentAction segment;
    public final oh4 callback;

    @Override
    public final Object a() {
        MediaSegmentRepository settings = this.state;
        Map actions = settings.actions;
        SegmentTypes.INSTANCE.getClass();
        List supported = SegmentTypes.all;
        MediaSegmentType type = this.segmentType;
        if (supported.contains(type)) {
            // put replaces any action already mapped for this type.
            actions.put(type, this.segment);
            // The entire map is re-encoded and written on every change, not just the changed
            // entry.
            settings.store.set(PreferenceKeys.SEGMENT_ACTIONS, MapEncoding.encode(actions));
        }

        this.callback.a();
        return vy5.a;
    }

    public MediaSegmentUpdater(MediaSegmentRepository state, MediaSegmentType segmentType, SegmentAction segment, oh4 callback) {
        this.state = state;
        this.segmentType = segmentType;
        this.segment = segment;
        this.callback = callback;
    }
}
