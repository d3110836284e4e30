/*
 * Limits reads from a delegate source to a fixed byte count. E reads at most the bytes still
 * remaining and subtracts what it read, calling d with StreamEnd.COMPLETE when the count reaches
 * zero. If the delegate returns -1 early, E calls cancel on v.b, calls d with r02.f and throws
 * ProtocolException. close tries to discard leftover bytes and, if that fails, cancels the same
 * way; s marks the stream closed.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class p02 extends m02 {
    public final r02 v;
    /**
     * Bytes still expected from the delegate; zero means the whole body has been read.
     */
    public long u;

    public p02(r02 codec, t12 delegate, long bytesRemaining) {
        super(codec, delegate);
        delegate.getClass();
        this.v = codec;
        this.u = bytesRemaining;
        // A zero-length body completes at construction, so the first E call returns -1 at once.
        if (bytesRemaining == 0L) {
            this.d(StreamEnd.COMPLETE);
        }

    }

    @Override
    public final long E(long byteCount, LoadedImage sink) {
        sink.getClass();
        if (byteCount >= 0L) {
            if (!this.s) {
                long remaining = this.u;
                if (remaining == 0L) {
                    return -1L;
                } else {
                    // The request is capped by the remainder: with 10 bytes left and byteCount
                    // 8192 at most 10 are read.
                    long read = super.E(Math.min(remaining, byteCount), sink);
                    if (read == -1L) {
                        this.v.b.cancel();
                        ProtocolException e = new ProtocolException("unexpected end of stream");
                        this.d(r02.f);
                        // sneakyThrow raises the checked ProtocolException from a method that does
                        // not declare it.
                        throw sneakyThrow(e);
                    } else {
                        this.u -= read;
                        if (this.u == 0L) {
                            this.d(StreamEnd.COMPLETE);
                        }
                    }

                    return read;
                }
            } else {
                SwitchDispatcher.throwIllegalState("closed");
                return 0L;
            }
        } else {
            SwitchDispatcher.throwIllegalArgument(ComposeUtils.concat(byteCount, "byteCount < 0: "));
            return 0L;
        }
    }

    @Override
    public final void close() {
        if (!this.s) {
            if (this.u != 0L) {
                TimeZone timeZone = SourceUtils.zone;
                TimeUnit.MILLISECONDS.getClass();
                boolean discarded = false;

                try {
                    // Tries to read and drop the rest of the body with limit 100; an IOException
                    // leaves discarded false and so counts as failure.
                    discarded = SourceUtils.discard(this, 100);
                } catch (IOException ignored) {
                }

                if (!discarded) {
                    this.v.b.cancel();
                    this.d(r02.f);
                }
            }

            // Set whether or not bytes were left, so a second close does nothing and later E calls
            // throw "closed".
            this.s = true;
        }
    }

    // Throws a checked exception from a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
