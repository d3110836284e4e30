/*
 * Pairs a seek table with the timescale and sample count it was built for, and derives the
 * duration from those two.
 */
package unnamed;

/**
 * What ConstantSeekMap's seek-table kind seeks with (media3's FlacSeekTableSeekMap over
 * FlacStreamMetadata): the seek table, the sample rate as timescale and the stream's sample count.
 */
public final class SampleTableSeekMap {
    public final SeekPointTable table;
    public final long timescale;
    public final long sampleCount;

    public SampleTableSeekMap(SeekPointTable table, long timescale, long sampleCount) {
        this.table = table;
        this.timescale = timescale;
        this.sampleCount = sampleCount;
    }

    public final long getDurationUs() {
        // The multiply comes before the divide, so whole microseconds are kept. For example,
        // 441,000 samples at a timescale of 44,100 give 10,000,000. A zero timescale throws
        // ArithmeticException.
        return sampleCount * 1000000L / timescale;
    }
}
