package unnamed;

import androidx.media3.common.Format;
import androidx.media3.extractor.text.DefaultSubtitleParserFactory;
import androidx.media3.extractor.text.SubtitleParser;

/**
 * Stand-in for the ass-media library's AssSubtitleParserFactory, which hands .ass tracks to its
 * handler's libass renderer (native, not served) and every other format to media3. Here every
 * format, .ass included, goes to media3's DefaultSubtitleParserFactory.
 */
public final class SubtitleParserFactory implements SubtitleParser.Factory {
    public final SubtitleController handler;
    public final DefaultSubtitleParserFactory factory = new DefaultSubtitleParserFactory();

    public SubtitleParserFactory(SubtitleController handler) {
        this.handler = handler;
    }

    @Override
    public boolean supportsFormat(Format format) {
        return this.factory.supportsFormat(format);
    }

    @Override
    public int getCueReplacementBehavior(Format format) {
        return this.factory.getCueReplacementBehavior(format);
    }

    @Override
    public SubtitleParser create(Format format) {
        return this.factory.create(format);
    }
}
