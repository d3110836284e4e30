/*
 * An immutable bundle: the constructor takes the nine settings in field order and nothing changes
 * them afterwards, so a changed setting means building a new PlayerConfig.
 */
package unnamed;

/**
 * The settings a {@link PlayerController} builds its player from (MultiTask kind 20): where media
 * is fetched, which renderers are preferred, the optional subtitle and event-log parts, and the
 * buffer durations (each null for media3's default).
 */
public final class PlayerConfig {
    public final DataSourceType dataSourceType;
    public final boolean subtitlesEnabled;
    public final boolean subtitleOverlayEnabled;
    public final boolean preferExtensions;
    public final boolean nullSinkEnabled;
    /**
     * These four TimeSpans are set independently of one another; a null leaves media3's own
     * default for that duration.
     */
    public final TimeSpan minBuffer;
    public final TimeSpan maxBuffer;
    public final TimeSpan bufferForPlayback;
    public final TimeSpan bufferForPlaybackAfterRebuffer;

    /**
     * Nine positional arguments of similar types: two of the TimeSpans or two of the booleans can
     * be swapped without a compiler error, so match the order with care.
     */
    public PlayerConfig(DataSourceType dataSourceType, boolean subtitlesEnabled, boolean subtitleOverlayEnabled,
            boolean preferExtensions, boolean nullSinkEnabled, TimeSpan minBuffer, TimeSpan maxBuffer,
            TimeSpan bufferForPlayback, TimeSpan bufferForPlaybackAfterRebuffer) {
        this.dataSourceType = dataSourceType;
        this.subtitlesEnabled = subtitlesEnabled;
        this.subtitleOverlayEnabled = subtitleOverlayEnabled;
        this.preferExtensions = preferExtensions;
        this.nullSinkEnabled = nullSinkEnabled;
        this.minBuffer = minBuffer;
        this.maxBuffer = maxBuffer;
        this.bufferForPlayback = bufferForPlayback;
        this.bufferForPlaybackAfterRebuffer = bufferForPlaybackAfterRebuffer;
    }
}
