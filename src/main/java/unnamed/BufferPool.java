/*
 * Wraps a DefaultExtractorsFactory and forwards setup calls to it, and writes the TS timestamp
 * search size into it each time extractors are made, so a new t takes effect from the next
 * creation on.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.List;
import java.util.Map;

/**
 * The player's extractors factory (media3's DefaultExtractorsFactory, which is final). {@link #t}
 * is its TS timestamp search size in bytes (600 TS packets of 188 bytes by default), written
 * under this object's lock as the real setter does; it reaches the real factory when extractors
 * are made.
 */
public final class BufferPool implements ExtractorsFactory {
    public final DefaultExtractorsFactory factory = new DefaultExtractorsFactory();
    public int t = 112800;

    /** setConstantBitrateSeekingEnabled(true), its constant argument folded away. */
    public final void e() {
        this.factory.setConstantBitrateSeekingEnabled(true);
    }

    /** setConstantBitrateSeekingAlwaysEnabled(true): seek by constant bitrate even when the length is unknown. */
    public final void d() {
        this.factory.setConstantBitrateSeekingAlwaysEnabled(true);
    }

    private DefaultExtractorsFactory configured() {
        synchronized (this) {
            // Reading t under the lock sees a value written under the same lock; the setter
            // returns the wrapped factory itself, so one factory is reused with t written into it.
            return this.factory.setTsExtractorTimestampSearchBytes(this.t);
        }
    }

    @Override
    public Extractor[] createExtractors() {
        return configured().createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        // The Uri and response headers go on to the real factory, which can order its extractors
        // by the file type they hint.
        return configured().createExtractors(uri, responseHeaders);
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
        // This and setSubtitleParserFactory return the wrapper, not the inner factory, so chained
        // calls keep going through it and t is still applied.
        this.factory.experimentalSetTextTrackTranscodingEnabled(enabled);
        return this;
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory subtitleParserFactory) {
        this.factory.setSubtitleParserFactory(subtitleParserFactory);
        return this;
    }
}
