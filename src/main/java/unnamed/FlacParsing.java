/*
 * Parses a SEEKTABLE metadata block out of an Ogg packet. It runs media3's parser over the
 * packet's bytes from the packet's cursor, then moves that cursor to where the parser stopped.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.FlacMetadataReader;
import androidx.media3.extractor.FlacStreamMetadata.SeekTable;

/**
 * media3's FlacMetadataReader for the FLAC blocks that the Ogg reader gets as packets.
 */
public final class FlacParsing {
    private FlacParsing() {
    }

    /** Reads a SEEKTABLE block, the packet positioned at the block header. */
    public static SeekTable readSeekTable(ParsableBytes packet) {
        ParsableByteArray data = new ParsableByteArray(packet.data, packet.limit);
        data.setPosition(packet.position);
        SeekTable seekTable = FlacMetadataReader.readSeekTableMetadataBlock(data);
        // Without this, the next read of the packet would start at the block header again.
        packet.position = data.getPosition();
        return seekTable;
    }
}
