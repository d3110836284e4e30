/*
 * Reads an HTTP/1 exchange body from the codec's delegate source and winds the exchange down when
 * reading fails. read forwards to the delegate; on an IOException it reports through the codec,
 * calls finishStream with the codec's close buffer and rethrows. finishStream moves the codec from
 * state 5 to 6 and detaches this source's timeout. When the buffer still holds data and the codec
 * has a job, it also schedules that data with the source handle.
 */
package unnamed;

import java.io.IOException;

public abstract class StreamSource implements ReadableSource {

    public boolean closed;

    public final Http1ExchangeCodec connection;

    public final SourceHandle source;

    public final TimeoutState timeout;

    public StreamSource(Http1ExchangeCodec connection, SourceHandle source) {
        this.connection = connection;
        this.source = source;
        // Wraps the delegate's own timeout so that finishStream can later swap it for
        // TimeoutPolicy.NONE.
        this.timeout = new TimeoutState(((DelegateSource) connection.holder.delegate).source.timeout());
    }

    @Override // unnamed.ReadableSource
    public long read(long byteCount, LoadedImage loadedImage) {
        try {
            Http1ExchangeCodec connectionState = this.connection;
            try {
                // lets the IOException handler compile when the delegate declares no checked exceptions
                if (false) {
                    throw (IOException) null;
                }
                return ((DelegateSource) connectionState.holder.delegate).read(byteCount, loadedImage);
            } catch (IOException e) {
                connectionState.reporter.report();
                finishStream(Http1ExchangeCodec.CLOSE_BUFFER);
                throw e;
            }
        } catch (Throwable th) {
            // Any throwable, including the rethrown IOException, leaves unwrapped even though read
            // declares no checked exceptions.
            throw sneakyThrow(th);
        }
    }

    @Override // unnamed.ReadableSource
    public final TimeoutPolicy timeout() {
        return this.timeout;
    }

    public final void finishStream(ReadBuffer readBuffer) {
        Http1ExchangeCodec connectionState = this.connection;
        byte state = connectionState.state;
        // State 6 means the stream is already finished, so a second call does nothing. Any state
        // other than 5 or 6 is only logged.
        if (state != 6) {
            if (state != 5) {
                Log.logState("state: ", connectionState.state);
                return;
            }
            TimeoutState timeoutState = this.timeout;
            TimeoutPolicy timeoutPolicy = timeoutState.policy;
            timeoutState.policy = TimeoutPolicy.NONE;
            timeoutPolicy.clearDeadline();
            timeoutPolicy.clearTimeout();
            connectionState.state = 6;
            if (readBuffer.size() > 0) {
                JobHolder jobHolder = connectionState.job;
                JobKey jobKey = jobHolder != null ? jobHolder.key : null;
                if (jobKey != null) {
                    TimeoutHelper.schedule(jobKey, this.source, readBuffer);
                }
            }
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
