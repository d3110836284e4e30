package unnamed;

import java.io.IOException;

import okio.BufferedSink;
import okio.ByteString;

/**
 * Both the timestamp and the sink output come directly from the wrapped ByteString.
 */
public final class ProgressSource extends TimedSource {
    public final ByteString source;

    public ProgressSource(ByteString fontsHolder) {
        this.source = fontsHolder;
    }

    @Override
    public final long getTimestamp() {
        return this.source.size();
    }

    @Override
    public final void attach(BufferedSink sink) throws IOException {
        sink.write(this.source);
    }
}
