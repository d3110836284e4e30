/*
 * Wraps a SampleStream whose timestamps are offset by offsetUs. Positions passed in are shifted
 * down before they reach the wrapped stream, and the timestamps of read buffers are shifted up on
 * the way out. All other calls pass straight through.
 */
package unnamed;

public final class OffsetSampleStream implements SampleStream {
    public final SampleStream stream;
    public final long offsetUs;

    public OffsetSampleStream(SampleStream sampleStream, long offsetUs) {
        this.stream = sampleStream;
        this.offsetUs = offsetUs;
    }

    @Override
    public final int getStreamCount() {
        return this.stream.getStreamCount();
    }

    @Override
    public final boolean isReady() {
        return this.stream.isReady();
    }

    @Override
    public final void maybeThrowError() {
        this.stream.maybeThrowError();
    }

    @Override
    public final int skipData(long positionUs) {
        // For example, an offset of 1,000,000 and a positionUs of 1,500,000 ask the wrapped stream
        // to skip to 500,000.
        return this.stream.skipData(positionUs - this.offsetUs);
    }

    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        int readData = this.stream.readData(formatHolder, buffer, readFlags);
        // -4 means a buffer was read
        if (readData == -4) {
            // Any other result leaves the buffer time untouched. For example, a read time of
            // 200,000 with an offset of 1,000,000 is reported as 1,200,000.
            buffer.timeUs += this.offsetUs;
        }
        return readData;
    }
}
