package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public abstract class TimedSource extends RequestBody {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Loading this class initializes RequestBody's companion and fails if its instance is null.
        RequestBody.Companion.getClass();
    }

    public abstract long getTimestamp();

    public abstract void attach(final BufferedSink sink) throws IOException;

    public MediaType getSurface() {
        return null;
    }

    // okhttp's RequestBody members, under the names the files give them.
    @Override
    public final long contentLength() {
        return getTimestamp();
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        attach(sink);
    }

    @Override
    public final MediaType contentType() {
        return getSurface();
    }
}
