/*
 * Computes the sample count of each FLAC audio packet for media3's Ogg paging. preparePayload
 * returns -1 for a packet that is not an audio frame and otherwise the frame's block size, always
 * leaving the packet's read position at 0.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.FlacFrameReader;
import androidx.media3.extractor.ogg.StreamReaderJoin;

/**
 * The files' Ogg stream reader base: a subclass reads the header packets, and media3's StreamReader
 * (through StreamReaderJoin) does the paging, timing and seeking.
 */
public abstract class OggStreamReader extends StreamReaderJoin {
    /**
     * Samples in an audio packet. The files' one Ogg reader (VorbisReader, which reads FLAC) leaves
     * this out; a FLAC frame's block size is read as media3's FlacReader reads it.
     */
    @Override
    protected long preparePayload(ParsableByteArray packet) {
        byte[] data = packet.getData();
        // Audio packets start with the frame sync byte 0xFF.
        if (data[0] != -1) {
            return -1;
        }
        // The key is the upper four bits of the third byte: 0xC9 gives key 12, which the FLAC
        // table maps to 4096 samples.
        int blockSizeKey = (data[2] & 0xFF) >> 4;
        // Keys 6 and 7 store the block size after the frame or sample number.
        if (blockSizeKey == 6 || blockSizeKey == 7) {
            // Skips the two sync bytes, the block size and sample rate byte and the channel byte,
            // then the coded number, leaving the reader at the block size field.
            packet.skipBytes(4);
            packet.readUtf8EncodedLong();
        }
        // For other keys the size comes from the table alone, for example key 1 gives 192 samples;
        // keys 6 and 7 read 8 or 16 bits and add one.
        int blockSize = FlacFrameReader.readFrameBlockSizeSamplesFromKey(packet, blockSizeKey);
        // Rewinds the packet so later reading sees it whole.
        packet.setPosition(0);
        return blockSize;
    }
}
