/*
 * Declares the MP3 seeker's queries as short abstract methods and forwards SeekMap's three methods
 * to c, h and f. An implementer writes only the short methods and gets isSeekable, getDurationUs
 * and getSeekPoints from them. a, b, d, e and g are extra queries that SeekMap does not have.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;

/**
 * The MP3 extractor's Seeker (a SeekMap that also maps byte positions back to time) under its
 * renamed members; media3's SeekMap methods call them.
 */
public interface dr4 extends SeekMap {
    /** Data end position, or -1 when unknown. */
    long a();

    /** Data start position. */
    long b();

    /** SeekMap.isSeekable. */
    boolean c();

    /** Time in microseconds of the given byte position. */
    long d(long position);

    /** Whether the seek points may still change. */
    boolean e();

    /** SeekMap.getSeekPoints. */
    SeekPoints f(long timeUs);

    /** Average bitrate, or C.RATE_UNSET_INT. */
    int g();

    /** SeekMap.getDurationUs. */
    long h();

    @Override
    default boolean isSeekable() {
        return c();
    }

    @Override
    default long getDurationUs() {
        return h();
    }

    @Override
    default SeekPoints getSeekPoints(long timeUs) {
        // As SeekMap requires, the time in and the points out are in microseconds.
        return f(timeUs);
    }
}
