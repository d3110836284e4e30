/*
 * Holds a list of media3 SlowMotionData.Segment values and checks at construction that they run in
 * time order without overlap. equals and hashCode depend only on that list. The EncodedSource
 * methods give no bytes and no sample format, and setOutput writes nothing.
 */
package unnamed;

import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import java.util.ArrayList;

public final class SlowMotionMetadata implements EncodedSource {
    public final ArrayList segments;

    public final byte[] getBytes() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Needs the exact same class, not a subclass; the lists are then compared element by
            // element by ArrayList.equals.
            if (obj != null && SlowMotionMetadata.class == obj.getClass()) {
                SlowMotionMetadata that = (SlowMotionMetadata) obj;
                return this.segments.equals(that.segments);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.segments.hashCode();
    }

    public final String toString() {
        return new StringBuilder("SlowMotion: segments=").append(this.segments).toString();
    }

    @Override
    public final TrackFormat getSampleFormat() {
        return null;
    }

    @Override
    public final void setOutput(MediaMetadataBuilder output) {
    }

    public SlowMotionMetadata(ArrayList arrayList) {
        segments = arrayList;
        boolean overlapping = false;

        // Segments must be in order without overlap: each start must be at least the previous
        // end. [0,10] then [10,20] passes; [0,10] then [5,20] fails.
        if (!arrayList.isEmpty()) {
            // An empty list skips this block and passes the check; a single segment passes too,
            // since the loop starts at index 1.
            long lastEndTimeUs = ((SlowMotionData.Segment) this.segments.get(0)).endTimeMs;
            for (int i = 1; i < this.segments.size(); i++) {
                if (((SlowMotionData.Segment) this.segments.get(i)).startTimeMs < lastEndTimeUs) {
                    overlapping = true;
                    break;
                }

                lastEndTimeUs = ((SlowMotionData.Segment) this.segments.get(i)).endTimeMs;
            }
        }
        // Runs after the field is assigned and gets true only when no overlap was found.
        OptionPicker.checkTrueOrFail(!overlapping);
    }
}
