/*
 * Lets media metadata entries describe themselves. getFormat and getWrappedMetadataBytes give the
 * wrapped metadata, and populateMediaMetadata writes the entry's fields into the builder.
 */
package unnamed;

import androidx.media3.common.Format;

/**
 * One entry of a media file's metadata (a motion photo's offsets, an ID3 frame...). It is
 * media3's Metadata.Entry before that became Parcelable, so the files' entries implement this
 * instead: getFormat is the wrapped metadata's format, if any.
 */
public interface MetadataEntry {
    Format getFormat();

    void populateMediaMetadata(MediaMetadataBuilder builder);

    byte[] getWrappedMetadataBytes();
}
