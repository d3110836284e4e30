/*
 * Reads the header packets of an Ogg stream carrying FLAC-style metadata. The first packet builds
 * StreamMetadata and the track format with container MIME audio/ogg. A later seek-table block
 * rebuilds that metadata with the table and creates a FlacOggSeeker. A packet whose first byte is
 * 0xFF ends header reading and hands the seeker over with the audio start offset. reset(true)
 * discards both, so the next stream starts afresh.
 */
package unnamed;

import androidx.media3.extractor.FlacStreamMetadata.SeekTable;

import java.util.Arrays;

public final class VorbisReader extends OggStreamReader {
    public FlacOggSeeker seekMap;
    public StreamMetadata vorbisHeader;

    @Override // unnamed.OggStreamReader
    public final boolean readHeaders(ParsableBytes packet, long j, SetupData setupData) {
        byte[] bArr = packet.data;
        StreamMetadata header = this.vorbisHeader;
        // Only the first packet reaches this branch. The format is built from bytes 9 up to the
        // packet limit, and true asks for further header packets.
        if (header == null) {
            MediaFormatBuilder formatBuilder = (this.vorbisHeader = new StreamMetadata(17, bArr))
                    .getFormat(Arrays.copyOfRange(bArr, 9, packet.limit), null).buildUpon();
            formatBuilder.containerMimeType = MimeTypeUtils.normalize("audio/ogg");
            setupData.format = new TrackFormat(formatBuilder);
            return true;
        }
        // Low seven bits of the block type: 3 marks a seek table block
        if ((bArr[0] & Byte.MAX_VALUE) == 3) {
            SeekTable seekTable = FlacParsing.readSeekTable(packet);
            StreamMetadata updatedHeader = new StreamMetadata(header.minBlockSizeSamples, header.maxBlockSizeSamples, header.minFrameSize, header.maxFrameSize, header.sampleRate, header.channels, header.bitsPerSample, header.totalSamples, seekTable, header.metadata);
            this.vorbisHeader = updatedHeader;
            FlacOggSeeker seeker = new FlacOggSeeker();
            seeker.streamMetadata = updatedHeader;
            seeker.seekTable = seekTable;
            seeker.firstFrameOffset = -1L;
            seeker.pendingSeekGranule = -1L;
            this.seekMap = seeker;
            return true;
        }
        // Packets that are neither a seek table nor start with 0xFF are skipped while header
        // reading continues.
        if (bArr[0] != -1) {
            return true;
        }
        FlacOggSeeker seeker2 = this.seekMap;
        if (seeker2 != null) {
            // j is this packet's stream position, recorded as where frames begin. A seeker is only
            // attached if a seek table was seen.
            seeker2.firstFrameOffset = j;
            setupData.oggSeeker = seeker2;
        }
        ((TrackFormat) setupData.format).getClass();
        // false ends header reading; the getClass call requires the format from the first packet
        // to be set.
        return false;
    }

    @Override // unnamed.OggStreamReader
    public final void reset(boolean z) {
        super.reset(z);
        // reset(false) keeps the parsed metadata and seeker; true clears them so the next packet
        // is parsed as the first.
        if (z) {
            this.vorbisHeader = null;
            this.seekMap = null;
        }
    }
}
