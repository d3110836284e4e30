/*
 * Wraps StreamSource reads so that the stream is finished at most once through these two methods.
 * The first read that gets -1 from super marks the source exhausted and finishes the stream with
 * empty trailers; later reads return -1 without calling super. Closing before exhaustion finishes
 * the stream with truncated trailers instead, and a second close does nothing.
 */
package unnamed;

public final class TrackingSource extends StreamSource {
    public boolean exhausted;

    public TrackingSource(StreamCodec streamCodec, EndpointUrl endpointUrl) {
        super(streamCodec, endpointUrl);
    }

    @Override
    public final long read(long j, LoadedImage loadedImage) {
        loadedImage.getClass();
        // A negative byteCount is rejected, and reading after close is an illegal state; both
        // cases go through the throwing helpers.
        if (j >= 0) {
            if (!this.closed) {
                if (this.exhausted) {
                    return -1L;
                }
                long read = super.read(j, loadedImage);
                if (read == -1) {
                    this.exhausted = true;
                    finishStream(Trailers.EMPTY);
                    return -1L;
                }
                return read;
            }
            SwitchDispatcher.throwIllegalState("closed");
            return 0L;
        }
        SwitchDispatcher.throwIllegalArgument(FloatUtils.concat(j, "byteCount < 0: "));
        return 0L;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        if (!this.exhausted) {
            finishStream(StreamCodec.TRUNCATED_TRAILERS);
        }
        this.closed = true;
    }
}
