/*
 * Wraps a byte source, totals the bytes it passes through and fails with a ProtocolException once
 * they exceed the declared length. Completion goes to the exchange through bodyComplete on end of
 * stream, on close, on an IOException, on a zero length body, or when the exchange state is
 * complete, and the errorReported flag lets only the first report through.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

/** Source that checks the bytes read against the expected length and reports completion to its exchange. */
public final class FixedLengthSource3 extends DelegatingSource {
    /**
     * Running total of bytes returned by read, updated only after the length check passes.
     */
    public long bytesRead;
    public boolean errorReported;
    public boolean closed;
    public final BodyExchange call;
    /**
     * -1 means the length is unknown and disables the over-length check.
     */
    public final long contentLength;
    public final boolean isRequest;
    public boolean firstRead;

    public FixedLengthSource3(BodyExchange call, ByteInput source, long contentLength, boolean isRequest) {
        super(source);
        source.getClass();
        this.call = call;
        this.contentLength = contentLength;
        this.isRequest = isRequest;
        this.firstRead = true;
        // A zero length body is reported complete from the constructor, before any read.
        if (contentLength == 0L) {
            bodyComplete((IOException) null);
        }
    }

    @Override
    public final long read(long byteCount, LoadedImage sink) {
        BodyExchange call = this.call;
        sink.getClass();
        if (closed) {
            SwitchDispatcher.throwIllegalState("closed");
        } else {
            long bytesRead;
            try {
                bytesRead = delegate.read(byteCount, sink);
                if (firstRead) {
                    firstRead = false;
                }
                if (bytesRead == -1L) {
                    bodyComplete((IOException) null);
                    return -1L;
                }
                long newBytesRead = this.bytesRead + bytesRead;
                long contentLength = this.contentLength;
                // With contentLength 100, 90 bytes already read and 15 more returned, 105 exceeds
                // 100; the ProtocolException is caught below and reported, and bytesRead stays 90.
                if (contentLength != -1L && newBytesRead > contentLength) {
                    throw new ProtocolException("expected " + contentLength + " bytes but received " + newBytesRead);
                }
                this.bytesRead = newBytesRead;
                if (((ExchangeState) call.state).isComplete()) {
                    bodyComplete((IOException) null);
                }
                return bytesRead;
            } catch (IOException e) {
                // The exception returned by completeBody is the one rethrown, which may differ
                // from e.
                throw rethrow(bodyComplete(e));
            }
        }
        return 0L;
    }

    @Override
    public final void close() {
        if (closed) {
            return;
        }
        // Setting closed before closing the delegate makes any later close return at once.
        closed = true;
        try {
            super.close();
            bodyComplete((IOException) null);
        } catch (Exception e) {
            // Only IOExceptions are reported to the exchange; other exceptions propagate as they
            // are.
            if (e instanceof IOException) {
                throw rethrow(bodyComplete((IOException) e));
            }
            throw e;
        }
    }

    public final IOException bodyComplete(IOException e) {
        // After the first report, later calls return e unchanged without notifying the exchange.
        if (errorReported) {
            return e;
        }
        errorReported = true;
        if (e == null && firstRead) {
            firstRead = false;
        }
        return BodyExchange.completeBody(call, this.isRequest, e, 8);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
