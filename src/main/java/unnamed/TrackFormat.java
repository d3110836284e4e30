/*
 * Holds a built Format; buildUpon starts a new MediaFormatBuilder from it, so edits produce a new
 * TrackFormat and leave this one's Format as it was.
 */
package unnamed;

import androidx.media3.common.Format;

/**
 * A track's media3 Format as the files hand it around: built from a MediaFormatBuilder and opened
 * again with buildUpon.
 */
public final class TrackFormat {
    public final Format format;

    public TrackFormat(Format format) {
        this.format = format;
    }

    public TrackFormat(MediaFormatBuilder builder) {
        this(builder.build());
    }

    public final MediaFormatBuilder buildUpon() {
        return new MediaFormatBuilder(format);
    }
}
