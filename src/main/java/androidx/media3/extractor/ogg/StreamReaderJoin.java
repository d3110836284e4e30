/*
 * Bridges media3's header callback to the files' types. Each header packet is wrapped in
 * ParsableBytes over the same byte array and handed to the abstract overload with a SetupData kept
 * across calls. Whatever format and seeker that SetupData holds so far is then copied into
 * media3's SetupData. The packet's position is carried into the wrapper before the call and back
 * out after it, and a reset that drops header data also starts a fresh SetupData.
 */
package androidx.media3.extractor.ogg;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.SeekMap;

import java.io.IOException;

import unnamed.FlacOggSeeker;
import unnamed.ParsableBytes;

/**
 * Joins the files' Ogg stream reader (unnamed.OggStreamReader) to media3's StreamReader, which
 * reads the Ogg pages into packets, times the samples by granule and seeks. It sits in media3's
 * package because StreamReader, its SetupData and OggSeeker are visible only there; it turns the
 * files' packet, setup data and seeker into media3's.
 */
public abstract class StreamReaderJoin extends StreamReader {
    /** Kept across the header packets, as StreamReader keeps its own SetupData. */
    private unnamed.SetupData filesSetupData = new unnamed.SetupData();

    /**
     * Returns true while more header packets are needed; the value is what media3's readHeaders
     * passes back.
     */
    protected abstract boolean readHeaders(ParsableBytes packet, long position, unnamed.SetupData setupData) throws IOException;

    @Override
    protected final boolean readHeaders(ParsableByteArray packet, long position, SetupData setupData) throws IOException {
        ParsableBytes bytes = new ParsableBytes(0);
        bytes.data = packet.getData();
        bytes.limit = packet.limit();
        bytes.position = packet.getPosition();
        boolean readMore = readHeaders(bytes, position, filesSetupData);
        // Writing the reader's position back tells media3 how far into the packet the reader got.
        packet.setPosition(bytes.position);
        if (filesSetupData.format != null) {
            setupData.format = filesSetupData.format.format;
        }
        FlacOggSeeker seeker = filesSetupData.oggSeeker;
        if (seeker != null) {
            // Each call that finds a seeker makes a fresh wrapper whose three methods forward
            // unchanged.
            setupData.oggSeeker = new OggSeeker() {
                @Override
                public SeekMap createSeekMap() {
                    return seeker.createSeekMap();
                }

                @Override
                public void startSeek(long targetGranule) {
                    seeker.startSeek(targetGranule);
                }

                @Override
                public long read(ExtractorInput input) {
                    return seeker.read(input);
                }
            };
        }
        return readMore;
    }

    @Override
    protected void reset(boolean headerData) {
        super.reset(headerData);
        if (headerData) {
            filesSetupData = new unnamed.SetupData();
        }
    }
}
