/*
 * Navigates on a media segment type click: run() prints the type held in first into a one-entry
 * path-argument map. It then passes that map, with the media segments route, to the Preferences
 * held in second.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

import kotlin.Unit;
import org.jellyfin.sdk.model.api.MediaSegmentType;

/**
 * A media segment type row's click (DispatchTask kind 10, which hands on here; the row calls it
 * SelectionCallback): opens the type's action screen.
 */
public final class SegmentTypeNavigation implements Supplier {
    public final Object first;
    public final Object second;

    /** The arguments come as second, first, as DispatchTask's. */
    public SegmentTypeNavigation(Object second, Object first) {
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object run() {
        // If either field holds the wrong type, these casts throw ClassCastException when run() is
        // called, not at construction.
        MediaSegmentType segmentType = (MediaSegmentType) first;
        Preferences nav = (Preferences) second;
        // This uses toString() rather than name(), so the segment is whatever
        // MediaSegmentType prints.
        String segment = segmentType.toString();
        Map<String, String> pathArgs = Collections.singletonMap("segmentType", segment);
        pathArgs.getClass();
        nav.navigate("/playback/media-segments/{segmentType}", pathArgs);
        // Unit is returned so that Kotlin callers get a plain Unit result.
        return Unit.INSTANCE;
    }
}
