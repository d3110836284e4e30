package unnamed;

import androidx.media3.extractor.DiscardingTrackOutput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

/**
 * With armorType 0, every override throws UnsupportedOperationException. Any other value makes
 * endTracks and seekMap no-ops, and makes track return a new DiscardingTrackOutput on each
 * call, whatever its arguments. media3's ExtractorOutput: armorType 0 is its PLACEHOLDER, others
 * its NoOpExtractorOutput.
 */
public final class EmptyTarget implements ExtractorOutput {
    public final byte armorType;

    public EmptyTarget(final byte armorType) {
        this.armorType = armorType;
    }

    private void ignore() {
    }

    private void ignoreTrackState(final SeekMap trackState) {
    }

    @Override
    public final void endTracks() {
        switch (this.armorType) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final TrackOutput track(final int n, final int n2) {
        switch (this.armorType) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            default: {
                return new DiscardingTrackOutput();
            }
        }
    }

    @Override
    public final void seekMap(final SeekMap trackState) {
        switch (this.armorType) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            default: {
                return;
            }
        }
    }

}
