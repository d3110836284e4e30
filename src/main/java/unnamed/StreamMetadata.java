/*
 * Keeps one FLAC STREAMINFO as a media3 FlacStreamMetadata and mirrors its numeric fields for
 * direct reading, alongside comment and picture metadata that is held separately. Both public
 * constructors end in the private one, which copies every field from the media3 object, so the
 * mirrored values always agree with it.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.FlacStreamMetadata.SeekTable;

import java.util.ArrayList;

/**
 * A FLAC stream's STREAMINFO (media3's FlacStreamMetadata, which is final): the fields the files
 * read, and the real metadata that makes the format and the seek map.
 */
public final class StreamMetadata {
    public final int minBlockSizeSamples;
    public final int maxBlockSizeSamples;
    public final int minFrameSize;
    public final int maxFrameSize;
    public final int sampleRate;
    public final int channels;
    public final int bitsPerSample;
    public final long totalSamples;
    public final SeekTable seekTable;
    /** Metadata that the stream's comment and picture blocks gave; null when there was none. */
    public final Metadata metadata;
    public final FlacStreamMetadata flac;

    /** Parses STREAMINFO from data at offset (the offset comes first in the files' call). */
    public StreamMetadata(int offset, byte[] data) {
        // No separate metadata is kept here, so getFormat uses only the ID3 metadata it is given.
        this(new FlacStreamMetadata(data, offset), null);
    }

    public StreamMetadata(int minBlockSizeSamples, int maxBlockSizeSamples, int minFrameSize, int maxFrameSize, int sampleRate, int channels, int bitsPerSample, long totalSamples, SeekTable seekTable, Metadata metadata) {
        // The media3 object is built with empty comment and picture lists, and copyWithSeekTable
        // attaches the seek table afterwards; the metadata argument is kept in this class instead.
        this(new FlacStreamMetadata(minBlockSizeSamples, maxBlockSizeSamples, minFrameSize, maxFrameSize, sampleRate, channels, bitsPerSample, totalSamples, new ArrayList<>(), new ArrayList<>()).copyWithSeekTable(seekTable), metadata);
    }

    private StreamMetadata(FlacStreamMetadata flac, Metadata metadata) {
        this.flac = flac;
        this.minBlockSizeSamples = flac.minBlockSizeSamples;
        this.maxBlockSizeSamples = flac.maxBlockSizeSamples;
        this.minFrameSize = flac.minFrameSize;
        this.maxFrameSize = flac.maxFrameSize;
        this.sampleRate = flac.sampleRate;
        this.channels = flac.channels;
        this.bitsPerSample = flac.bitsPerSample;
        this.totalSamples = flac.totalSamples;
        this.seekTable = flac.seekTable;
        this.metadata = metadata;
    }

    /** The track format; streamMarkerAndInfoBlock becomes its initialisation data. */
    public final TrackFormat getFormat(byte[] streamMarkerAndInfoBlock, Metadata id3Metadata) {
        // With no stored metadata, the ID3 metadata is used alone; with both, the stored entries
        // come first and the ID3 entries follow.
        Metadata extra = metadata == null ? id3Metadata : metadata.copyWithAppendedEntriesFrom(id3Metadata);
        return new TrackFormat(flac.getFormat(streamMarkerAndInfoBlock, extra));
    }
}
