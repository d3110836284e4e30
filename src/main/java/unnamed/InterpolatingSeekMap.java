/*
 * Converts between playback time and byte position by linear interpolation over two parallel
 * reference arrays, times and positions, which need equal length and at least one entry. f clamps
 * the requested time, interpolates a position from it and builds a single seek point. d works the
 * other way and interpolates a time from a position. Both share interpolate, which uses a16.f to
 * pick the reference index.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;

public final class InterpolatingSeekMap implements dr4 {
    public final long durationUs;
    public final long[] times;
    public final long[] positions;

    public InterpolatingSeekMap(long durationUs, long[] positions, long[] times) {
        this.positions = positions;
        this.times = times;
        // When durationUs equals this sentinel, the duration is derived from the last reference
        // time through a16.Z instead.
        this.durationUs = durationUs == -9223372036854775807L
                ? a16.Z(times[times.length - 1])
                : durationUs;
    }

    @Override
    public final long b() {
        return 0L;
    }

    @Override
    public final long a() {
        return -1L;
    }

    // Always seekable.
    @Override
    public final boolean c() {
        return true;
    }

    // Duration in microseconds.
    @Override
    public final long h() {
        return this.durationUs;
    }

    @Override
    public final int g() {
        return -2147483647;
    }

    // Seek points for the given time, interpolated between the reference times.
    @Override
    public final SeekPoints f(long positionUs) {
        long clampedTime = a16.o0(
                a16.k(positionUs, 0L, this.durationUs));
        Pair<Long, Long> targetTimePosPair = interpolate(clampedTime, this.times, this.positions);
        SeekPoint seekPoint = new SeekPoint(
                a16.Z((Long) targetTimePosPair.first), (Long) targetTimePosPair.second);
        // Start and end are the same point, because interpolation yields one position rather than
        // a bracketing pair.
        return new SeekPoints(seekPoint, seekPoint);
    }

    // Time for the given position, interpolated between the reference positions.
    @Override
    public final long d(long position) {
        Pair<Long, Long> targetPosTimePair = interpolate(
                position, this.positions, this.times);
        return a16.Z((Long) targetPosTimePair.second);
    }

    @Override
    public final boolean e() {
        return false;
    }

    public static Pair interpolate(long target, long[] a, long[] b) {
        int index0 = a16.f(
                a, target, true);
        long aLower = a[index0];
        long bLower = b[index0];

        int index1 = index0 + 1;
        // When index0 is the last reference, that reference pair is returned in place of target,
        // so a target past the end maps to the last known pair.
        if (index1 == a.length) {
            return Pair.create(aLower, bLower);
        } else {
            long aUpper = a[index1];
            long bUpper = b[index1];

            long bVal;
            // Equal neighbouring keys would divide by zero, so the lower b value is used.
            if (aUpper == aLower) {
                bVal = bLower;
            } else {
                // Example: a = {0, 100}, b = {0, 1000} and target 25 give ratio 0.25 and bVal 250.
                // The long cast drops any fraction toward zero.
                double ratio = ((double) target - aLower) / (aUpper - aLower);
                bVal = bLower + ((long) (ratio * (bUpper - bLower)));
            }
            return Pair.create(target, bVal);
        }
    }
}
