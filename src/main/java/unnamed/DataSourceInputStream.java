/*
 * Adapts a DataSource to the InputStream API: every read overload funnels into the three-argument
 * read, which fails its state check after close. A second close does nothing.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

import java.io.IOException;
import java.io.InputStream;

/**
 * InputStream over a DataSource (media3's, whose open, read and close throw IOException). The
 * reader is opened with the spec on the first read, not at construction.
 */
public final class DataSourceInputStream extends InputStream {

    public final DataSource dataSource;
    public final DataSpec dataSpec;
    /**
     * Reused by read() so that single-byte reads allocate no new array.
     */
    public final byte[] singleByteBuffer;
    public boolean opened = false;
    public boolean closed = false;

    public DataSourceInputStream(DataSource dataSource, DataSpec dataSpec) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
        this.singleByteBuffer = new byte[1];
    }

    @Override
    public final void close() throws IOException {
        if (!closed) {
            dataSource.close();
            // The flag is set only after close returns, so if close throws, a later close tries
            // again.
            closed = true;
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        Checks.checkStateNoArg(!closed);
        if (!opened) {
            dataSource.open(dataSpec);
            // If open throws, opened stays false and the next read attempts to open again.
            opened = true;
        }

        // The count comes straight from the source, so short reads pass through unchanged to the
        // caller.
        int read = dataSource.read(buffer, offset, length);
        if (read == -1) {
            return -1;
        }

        return read;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public final int read() throws IOException {
        byte[] singleByteBuffer = this.singleByteBuffer;
        if (read(singleByteBuffer, 0, singleByteBuffer.length) == -1) {
            return -1;
        }

        // Masks to 0..255 so a byte of 0xFF returns 255 rather than -1, which would mean end of
        // stream.
        return singleByteBuffer[0] & 0xFF;
    }
}
