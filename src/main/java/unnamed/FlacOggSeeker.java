/*
 * Ogg FLAC seeking happens in two steps. startSeek snaps a target granule down to a seek-table
 * point and stores it, and the next read reports that point once as -(granule + 2) and then clears
 * it. createSeekMap throws IllegalStateException while firstFrameOffset is -1; otherwise it builds
 * media3's seek map from the FLAC metadata and that offset.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.FlacSeekTableSeekMap;
import androidx.media3.extractor.FlacStreamMetadata.SeekTable;
import androidx.media3.extractor.SeekMap;

/**
 * Seeks in Ogg FLAC through the stream's SEEKTABLE block (media3's FlacReader.FlacOggSeeker).
 */
public final class FlacOggSeeker {
    public StreamMetadata streamMetadata;
    public SeekTable seekTable;
    /** Byte position of the first audio page, -1 until audio starts. */
    public long firstFrameOffset;
    /** Granule of the seek point that the next read seeks to, -1 for none. */
    public long pendingSeekGranule;

    /** As media3's OggSeeker.read: -(granule + 2) asks the reader to skip to that granule. */
    public final long read(ExtractorInput input) {
        if (pendingSeekGranule >= 0) {
            // Granule 0 gives -2 and granule 1000 gives -1002, so a pending seek never yields the
            // -1 that means nothing is pending.
            long result = -(pendingSeekGranule + 2);
            pendingSeekGranule = -1;
            return result;
        }
        return -1;
    }

    /** Picks the seek point at or before the target granule. */
    public final void startSeek(long targetGranule) {
        long[] seekPointGranules = seekTable.pointSampleNumbers;
        // With both flags true and points 0, 4096 and 8192, a target of 5000 picks 4096, a target
        // of exactly 4096 picks 4096, and a target below the first point still picks index 0.
        int index = Util.binarySearchFloor(seekPointGranules, targetGranule, true, true);
        pendingSeekGranule = seekPointGranules[index];
    }

    public final SeekMap createSeekMap() {
        Assertions.checkState(firstFrameOffset != -1);
        return new FlacSeekTableSeekMap(streamMetadata.flac, firstFrameOffset);
    }
}
