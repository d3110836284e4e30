/*
 * Streams a packaged asset through the data-source calls. open turns the URI path into an asset
 * name, skips to the requested position and works out how many bytes may be read. read hands out
 * at most that many and counts them down, and close releases the stream. The uri, inputStream,
 * opened and bytesRemaining fields carry state between these calls. A bytesRemaining of -1 means
 * the length is unknown, and 0 means end of data.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import androidx.media3.datasource.DataSpec;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class AssetDataSource extends BaseDataSource {
    public final AssetManager assets;
    public long bytesRemaining;
    public InputStream inputStream;
    public boolean opened;
    public Uri uri;

    public AssetDataSource(Context context) {
        super(false);
        this.assets = context.getAssets();
    }

    @Override
    public final void close() throws DataSourceException {
        this.uri = null;
        try {
            InputStream inputStream = this.inputStream;
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            throw new DataSourceException(e, 2000);
        } finally {
            // The stream reference is cleared in finally even when closing it failed.
            // transferEnded is reported only once open has succeeded, so a failed open never
            // reports an end.
            this.inputStream = null;
            if (this.opened) {
                this.opened = false;
                transferEnded();
            }
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final long open(DataSpec dataSpec) {
        try {
            try {
                Uri uri = dataSpec.uri;
                this.uri = uri;
                String path = uri.getPath();
                // A URI without a path throws here, before any transfer is reported.
                path.getClass();
                // For example, /android_asset/music/a.mp3 loses its first 15 characters and
                // becomes music/a.mp3, and /music/a.mp3 loses its leading slash and also becomes
                // music/a.mp3.
                if (path.startsWith("/android_asset/")) {
                    path = path.substring(15);
                } else if (path.startsWith("/")) {
                    path = path.substring(1);
                }
                transferInitializing();
                this.inputStream = this.assets.open(path, 1);
                // skip can stop short of the requested position, for instance past the end of a
                // shorter asset. That case ends in a DataSourceException with its own code instead
                // of reading from the wrong offset.
                if (this.inputStream.skip(dataSpec.position) >= dataSpec.position) {
                    long j = dataSpec.length;
                    if (j != -1) {
                        this.bytesRemaining = j;
                    } else {
                        long jAvailable = this.inputStream.available();
                        this.bytesRemaining = jAvailable;
                        // An available() result of Integer.MAX_VALUE is not taken as a real count,
                        // so the length is treated as unknown.
                        if (jAvailable == 2147483647L) {
                            this.bytesRemaining = -1L;
                        }
                    }
                    this.opened = true;
                    transferStarted(dataSpec);
                    return this.bytesRemaining;
                }
                throw new DataSourceException(null, 2008);
            } catch (DataSourceException e) {
                throw e;
            } catch (IOException e2) {
                // A missing asset gets a different error code from other I/O failures.
                throw new DataSourceException(e2, e2 instanceof FileNotFoundException ? 2005 : 2000);
            }
        } catch (Throwable th) {
            // open declares no checked exceptions, so anything thrown is passed on unchanged
            // through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws DataSourceException {
        int i3;
        if (i2 == 0) {
            return 0;
        }
        long j = this.bytesRemaining;
        if (j == 0) {
            return -1;
        }
        if (j != -1) {
            // With 100 bytes left and a 4096-byte request, at most 100 are read; with an unknown
            // length the request passes through as given.
            i2 = (int) Math.min(j, i2);
        }
        try {
            InputStream inputStream = this.inputStream;
            String label = AudioConstants.LABEL;
            i3 = inputStream.read(bArr, i, i2);
        } catch (IOException e) {
            throw new DataSourceException(e, 2000);
        }
        if (i3 == -1) {
            return -1;
        }
        long j2 = this.bytesRemaining;
        if (j2 != -1) {
            this.bytesRemaining = j2 - i3;
        }
        bytesTransferred(i3);
        return i3;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
