/*
 * Implements MediaSource.Factory by holding a DefaultMediaSourceFactory and handing every call on
 * to it; the setters return this wrapper, not the inner factory, so chained calls keep configuring
 * the same object. Options must be set before createMediaSource, which builds each source with
 * whatever was set until then.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;

/**
 * The player's media source factory (media3's DefaultMediaSourceFactory, which is final): media
 * items become sources read through the data source factory and split by the extractors factory.
 */
public final class ConcatSource implements MediaSource.Factory {
    public final DefaultMediaSourceFactory factory;

    public ConcatSource(DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory) {
        this.factory = new DefaultMediaSourceFactory(dataSourceFactory, extractorsFactory);
    }

    /** setSubtitleParserFactory: side-loaded and in-stream subtitles are parsed by the given factory. */
    public final void attach(SubtitleParser.Factory subtitleParserFactory) {
        this.factory.setSubtitleParserFactory(subtitleParserFactory);
    }

    @Override
    public MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider provider) {
        this.factory.setDrmSessionManagerProvider(provider);
        return this;
    }

    @Override
    public MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy policy) {
        this.factory.setLoadErrorHandlingPolicy(policy);
        return this;
    }

    @Override
    public MediaSource.Factory setSubtitleParserFactory(SubtitleParser.Factory subtitleParserFactory) {
        this.factory.setSubtitleParserFactory(subtitleParserFactory);
        return this;
    }

    @Override
    public MediaSource.Factory experimentalParseSubtitlesDuringExtraction(boolean parse) {
        this.factory.experimentalParseSubtitlesDuringExtraction(parse);
        return this;
    }

    @Override
    public int[] getSupportedTypes() {
        return this.factory.getSupportedTypes();
    }

    @Override
    public MediaSource createMediaSource(MediaItem mediaItem) {
        // Reads the options set so far; a later setter changes only sources created after it.
        return this.factory.createMediaSource(mediaItem);
    }
}
