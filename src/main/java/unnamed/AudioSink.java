/*
 * Declares the calls of a sink: configure from a Bundle, start, queue or write indexed buffers,
 * flush, shutdown and release.
 */
package unnamed;

import android.os.Bundle;

public interface AudioSink {
    void configure(Bundle bundle);

    void flush();

    void queueBuffer(int index, BufferCryptoInfo info, long timeUs, int flags);

    void release();

    void shutdown();

    void start();

    void writeFrame(int index, int offset, int size, long timeUs);
}
