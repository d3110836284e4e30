package unnamed;

import androidx.media3.extractor.TrackOutput;

/**
 * media3's TrackOutput under the files' name.
 */
public interface TrackSink extends TrackOutput {
}
