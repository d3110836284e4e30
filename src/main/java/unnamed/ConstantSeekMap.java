/*
 * A SeekMap whose behaviour is chosen by seekType. Type 0 asks several segment maps and keeps the
 * answer with the lowest first position, and type 1 looks times up in a sample table. Type 2, set
 * by both duration-only constructors, returns one fixed pair of seek points. The two-argument
 * constructor builds that pair at time 0, either at the start or at a given byte offset.
 * isSeekable is true only for types 0 and 1, and isDynamic returns false in every case.
 */
package unnamed;

import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;

public class ConstantSeekMap implements SeekMap {
    public final Object seekData;
    public final long durationUs;
    public byte seekType;

    public ConstantSeekMap(long durationUs) {
        this(durationUs, 0L);
    }

    public ConstantSeekMap(long durationUs, long offset) {
        this.seekType = 2;
        this.durationUs = durationUs;
        // An offset of 0 reuses SeekPoint.START; otherwise both points are time 0 at that offset,
        // so every seek resolves to it.
        SeekPoint points = offset == 0 ? SeekPoint.START : new SeekPoint(0, offset);
        seekData = new SeekPoints(points, points);
    }

    public ConstantSeekMap(byte seekType, long durationUs, Object seekData) {
        this.seekType = seekType;
        this.seekData = seekData;
        this.durationUs = durationUs;
    }

    @Override
    public final boolean isSeekable() {
        switch (seekType) {
            case 0:
                return true;
            case 1:
                return true;
        }
        return false;
    }

    @Override
    public final boolean isDynamic() {
        switch (seekType) {
            case 0:
                return false;
            case 1:
                return false;
            case 2:
                return false;
        }
        return false;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        switch (seekType) {
            case 0: {
                MultiSegmentSeekMap multiSegment = (MultiSegmentSeekMap) seekData;
                SeekPoints best = multiSegment.segments[0].getSeekPoints(timeUs);
                // The remaining segments are compared by first position: with positions 500, 120
                // and 300 the result is the segment giving 120. segments[0] is read unguarded, so
                // at least one segment is needed.
                for (int i = 1; i < multiSegment.segments.length; i++) {
                    SeekPoints candidate = multiSegment.segments[i].getSeekPoints(timeUs);
                    if (candidate.first.position < best.first.position) {
                        best = candidate;
                    }
                }
                return best;
            }
            case 1: {
                SampleTableSeekMap sampleTable = (SampleTableSeekMap) seekData;
                sampleTable.table.getClass();
                SeekPointTable table = sampleTable.table;
                long[] primary = (long[]) table.primary;
                long[] secondary = (long[]) table.secondary;
                // Converts microseconds to table units, e.g. 2,000,000 us at a timescale of 44100
                // gives 88200. The value is clamped to 0..sampleCount-1, and the floor search
                // finds the last primary entry not above it, or -1 if there is none.
                long sampleTimeUs = timeUs * sampleTable.timescale / 1000000;
                int tableIndex = AudioConstants.binarySearchFloor(primary, AudioConstants.clamp(sampleTimeUs, 0, sampleTable.sampleCount - 1), false);
                long accumulatedSampleSizeBytes = tableIndex == -1 ? 0 : primary[tableIndex];
                long position = tableIndex == -1 ? 0 : secondary[tableIndex];
                // Converts the matched entry back to microseconds; durationUs is added to each
                // stored position in this branch.
                long chunkStartTimeUs = accumulatedSampleSizeBytes * 1000000 / sampleTable.timescale;
                SeekPoint startPoint = new SeekPoint(chunkStartTimeUs, position + durationUs);
                SeekPoints seekPoints;
                // One point is returned when the time lands exactly on an entry or the match is
                // the last entry. Otherwise the next entry becomes the second point, so the two
                // points bracket the requested time.
                if (chunkStartTimeUs == timeUs || tableIndex == primary.length - 1) {
                    seekPoints = new SeekPoints(startPoint, startPoint);
                } else {
                    accumulatedSampleSizeBytes = primary[tableIndex + 1];
                    position = secondary[tableIndex + 1];
                    chunkStartTimeUs = accumulatedSampleSizeBytes * 1000000 / sampleTable.timescale;
                    seekPoints = new SeekPoints(startPoint, new SeekPoint(chunkStartTimeUs, position + durationUs));
                }
                return seekPoints;
            }
            case 2: {
                return (SeekPoints) seekData;
            }
        }
        return (SeekPoints) seekData;
    }

    @Override
    public final long getDurationUs() {
        switch (seekType) {
            case 0:
                return durationUs;
            case 1:
                // Type 1 takes its duration from the sample table instead of the stored field.
                return ((SampleTableSeekMap) seekData).getDurationUs();
            case 2:
                return durationUs;
        }
        return durationUs;
    }
}
