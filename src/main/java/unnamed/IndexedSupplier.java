/*
 * Supplies a media source factory that reads over HTTP through DefaultHttpDataSource.Factory.
 */
package unnamed;

import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

/**
 * A default component that needs no context, by kind: 4 the media source factory, which reads
 * the server's streams over HTTP (callers that play other sources set their own factory).
 */
public final class IndexedSupplier implements ComponentSupplier {
    public final byte kind;

    public IndexedSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        // A new factory on every call, so settings one caller makes never reach another's
        // instance.
        return new DefaultMediaSourceFactory(new DefaultHttpDataSource.Factory());
    }
}
