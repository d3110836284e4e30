/*
 * Checks that the input opens with an Ogg page flagged as a stream's start, then hands every read
 * and seek to the StreamReaderJoin given at construction. init only keeps the ExtractorOutput, and
 * the single audio track is declared on the first read, so init must come before read. The reader
 * is set up once and then keeps all parsing state itself.
 */
package androidx.media3.extractor.ogg;

import androidx.media3.common.C;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.TrackOutput;

import java.io.IOException;

import unnamed.OggPageHeader;

/**
 * An Ogg extractor that reads its one audio stream with a given files' reader (media3's
 * OggExtractor picks its own readers, so it cannot take one). The first page is checked with the
 * files' OggPageHeader.
 */
public final class StreamReaderExtractor implements Extractor {
    private final StreamReaderJoin streamReader;
    private ExtractorOutput output;
    private boolean streamReaderInitialized;

    public StreamReaderExtractor(StreamReaderJoin streamReader) {
        this.streamReader = streamReader;
    }

    /** An Ogg stream starts with a page that has the beginning-of-stream flag (2). */
    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        OggPageHeader header = new OggPageHeader();
        // A header that can't be read rejects the input before its flag is tested.
        return header.readHeader(input, true) && (header.headerType & 2) == 2;
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        // The flag makes only the first read declare track 0 and end the track list before the
        // reader gets the output and that track; later reads go straight to the reader.
        if (!streamReaderInitialized) {
            TrackOutput trackOutput = output.track(0, C.TRACK_TYPE_AUDIO);
            output.endTracks();
            streamReader.init(output, trackOutput);
            streamReaderInitialized = true;
        }
        return streamReader.read(input, seekPosition);
    }

    @Override
    public void seek(long position, long timeUs) {
        // Seeks are passed on even before the first read has set the reader up.
        streamReader.seek(position, timeUs);
    }

    @Override
    public void release() {
    }
}
