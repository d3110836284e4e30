/*
 * Keeps the segments' seek maps in the array given, without copying it, so later writes to that
 * array show here.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;

/**
 * The seek maps of a stream's segments; ConstantSeekMap seeks to the earliest byte any of them
 * gives.
 */
public final class MultiSegmentSeekMap {
    public final SeekMap[] segments;

    public MultiSegmentSeekMap(SeekMap[] segments) {
        this.segments = segments;
    }
}
