/*
 * Holds the reading state for units and samples. flush reports one finished sample to the
 * ListenerRegistry output. It emits metadata only when a sample time is set and the unit position
 * has moved past the sample's start.
 */
package unnamed;

public final class PendingOutput {
    public long unitPosition;
    public boolean unitKeyFrame;
    public int unitBytesRead;
    public long unitTimeUs;
    public boolean lookingForFirstSlice;
    public boolean firstSlice;
    public boolean firstPrefixUnit;
    public boolean readingSample;
    public boolean readingPrefix;
    public long samplePosition;
    public long sampleTimeUs;
    public boolean sampleKeyFrame;
    public final ListenerRegistry output;

    public PendingOutput(ListenerRegistry output) {
        this.output = output;
    }

    public final void flush(int offset) {
        long timeUs = this.sampleTimeUs;
        // -9223372036854775807L marks an unset sample time
        if (timeUs != -9223372036854775807L) {
            long position = this.unitPosition;
            long start = this.samplePosition;
            if (position != start) {
                int flags = this.sampleKeyFrame ? 1 : 0;
                // Size is unitPosition minus samplePosition, so 1500 - 1000 gives 500; the flags
                // are 1 for a key frame and 0 otherwise; offset is passed through unchanged.
                output.sampleMetadata(timeUs, flags, (int) (position - start), offset, null);
            }
        }
    }
}
