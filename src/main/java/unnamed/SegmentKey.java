/*
 * Value key built from a track index, an offset, a URI and two item lists, equal to another key
 * only when all five fields match.
 */
package unnamed;

import android.net.Uri;

import com.google.common.collect.ImmutableList;
import java.util.Objects;

public final class SegmentKey {
    public final int trackIndex;
    public final long offset;
    public final Uri uri;
    public final ImmutableList firstItems;
    public final ImmutableList secondItems;

    public SegmentKey(
            int trackIndex,
            long offset,
            Uri uri,
            ImmutableList firstItems,
            ImmutableList secondItems) {
        this.trackIndex = trackIndex;
        this.offset = offset;
        this.uri = uri;
        // Guava's copyOf throws NullPointerException for a null list, so both lists are required.
        this.firstItems = ImmutableList.copyOf(firstItems);
        this.secondItems = ImmutableList.copyOf(secondItems);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SegmentKey)) {
            return false;
        }
        SegmentKey segmentKey = (SegmentKey) o;
        // The URI may be null; Objects.equals treats two nulls as equal.
        return trackIndex == segmentKey.trackIndex
                && offset == segmentKey.offset
                && Objects.equals(uri, segmentKey.uri)
                && Objects.equals(firstItems, segmentKey.firstItems)
                && Objects.equals(secondItems, segmentKey.secondItems);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, so equal keys hash alike; lists
        // contribute by content.
        return Objects.hash(trackIndex, offset, uri, firstItems, secondItems);
    }
}
