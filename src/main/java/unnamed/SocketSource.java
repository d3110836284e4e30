/*
 * Reads bytes from a connected socket into a segmented buffer and closes the read side, sharing a
 * state counter in SocketConnection with whatever closes the write side. Each blocking socket call
 * is wrapped in SocketTimeout.enter and exit. When exit reports that the deadline passed, the
 * result or the IOException becomes the timeout's exception. Checked exceptions escape undeclared
 * through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSource implements Source {
    /**
     * Connection shared with the other direction; its state bits decide whether close shuts down
     * only the input or the whole socket.
     */
    public final SocketConnection connection;
    public final InputStream input;
    public final SocketTimeout timeout;

    public SocketSource(SocketConnection connection) throws IOException {
        this.connection = connection;
        Socket socket = (Socket) connection.socket;
        this.input = socket.getInputStream();
        // Timeout bound to the same socket and entered around each read and close.
        this.timeout = new SocketTimeout(socket);
    }

    @Override // unnamed.Source
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override // unnamed.Source
    public final void close() {
        try {
            SocketConnection socketConnection = this.connection;
            SocketTimeout socketTimeout = this.timeout;
            socketTimeout.enter();
            // Leaving this block means no socket work was done, so the timeout is not checked.
            nothingDone: {
                try {
                    try {
                        // Bit 2 records that this source closed; bit 1 is never set here, so
                        // reaching 3 means another party already set it.
                        AtomicInteger atomicInteger = (AtomicInteger) socketConnection.state;
                        Socket socket = (Socket) socketConnection.socket;
                        atomicInteger.getClass();
                        while (true) {
                            int current = atomicInteger.get();
                            int next;
                            // Already closed: next becomes 0, so a second close does nothing.
                            if ((current & 2) != 0) {
                                next = 0;
                            } else {
                                next = current | 2;
                                // A failed compareAndSet means the state changed concurrently, so
                                // the loop rereads and retries.
                                if (!atomicInteger.compareAndSet(current, next)) {
                                    continue;
                                }
                            }
                            if (next == 0) {
                                break nothingDone;
                            }
                            // Both directions closed: close the whole socket.
                            if (next == 3) {
                                socket.close();
                                break;
                            }
                            // If the socket is closed or its input is already shut down, no call
                            // is made.
                            if (socket.isClosed() || socket.isInputShutdown()) {
                                break nothingDone;
                            }
                            // Half-closing keeps the write direction open; if a socket rejects
                            // shutdownInput with UnsupportedOperationException, its input stream
                            // is closed instead.
                            try {
                                socket.shutdownInput();
                            } catch (UnsupportedOperationException e) {
                                this.input.close();
                            }
                            break;
                        }
                    } catch (IOException e) {
                        // An IOException raised after the deadline is replaced by the timeout's
                        // exception built from it.
                        throw socketTimeout.exit() ? socketTimeout.timeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    socketTimeout.exit();
                    throw e;
                }
                // A successful close that finishes after the deadline still throws the timeout
                // exception.
                if (socketTimeout.exit()) {
                    throw socketTimeout.timeoutException(null);
                }
                return;
            }
            // No socket call was made, so the result of exit is ignored.
            socketTimeout.exit();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.Source
    public final long read(long byteCount, LoadedImage sink) {
        try {
            sink.getClass();
            // A request for zero bytes returns 0 without touching the socket or the sink's
            // segments.
            if (byteCount == 0) {
                return 0L;
            }
            if (byteCount >= 0) {
                SocketTimeout socketTimeout = this.timeout;
                // Fails before reading if the timeout has already been reached.
                socketTimeout.throwIfReached();
                Segment segment = sink.writableSegment(1);
                // Reads at most the free room in the tail segment of 8192 bytes, e.g. a limit of
                // 8000 and a byteCount of 1000 read up to 192 bytes.
                long min = Math.min(byteCount, 8192 - segment.limit);
                int read;
                try {
                    int count = (int) min;
                    socketTimeout.enter();
                    try {
                        try {
                            read = this.input.read(segment.data, segment.limit, count);
                        } catch (IOException e) {
                            throw socketTimeout.exit() ? socketTimeout.timeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        socketTimeout.exit();
                        throw e;
                    }
                    if (socketTimeout.exit()) {
                        throw socketTimeout.timeoutException(null);
                    }
                } catch (AssertionError e) {
                    // AssertionErrors that SocketErrors.isSocketAssertion recognises surface as
                    // IOException; others propagate.
                    if (SocketErrors.isSocketAssertion(e)) {
                        throw new IOException(e);
                    }
                    throw e;
                }
                if (read == -1) {
                    // At end of stream, an empty segment obtained above is removed from the sink
                    // and recycled, so the buffer keeps no empty tail.
                    if (segment.pos == segment.limit) {
                        sink.source = segment.pop();
                        SegmentPool.recycle(segment);
                    }
                    return -1L;
                }
                // The segment limit and the sink size both grow by the bytes read, keeping them
                // consistent.
                segment.limit += read;
                sink.size += read;
                return read;
            }
            // A negative byteCount is rejected with its value in the message.
            Errors.illegalArgument(Messages.withValue(byteCount, "byteCount < 0: "));
            return 0L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final String toString() {
        return "source(" + (Socket) this.connection.socket + ")";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
