package unnamed;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ass-media library's AssMatroskaExtractorsFactory, which swaps the Matroska
 * extractor for one that passes .ass tracks to libass (native, not served). Here the wrapped
 * factory's extractors are used as they are, with the given subtitle parser factory.
 */
public final class ChunkSource implements ExtractorsFactory {
    public final ExtractorsFactory extractorsFactory;
    public final SubtitleController handler;
    public final byte kind;

    public ChunkSource(ExtractorsFactory extractorsFactory, SubtitleParser.Factory subtitleParserFactory,
            SubtitleController handler, byte kind) {
        this.extractorsFactory = extractorsFactory.setSubtitleParserFactory(subtitleParserFactory);
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Extractor[] createExtractors() {
        return this.extractorsFactory.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        return this.extractorsFactory.createExtractors(uri, responseHeaders);
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
        this.extractorsFactory.experimentalSetTextTrackTranscodingEnabled(enabled);
        return this;
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory subtitleParserFactory) {
        this.extractorsFactory.setSubtitleParserFactory(subtitleParserFactory);
        return this;
    }
}
