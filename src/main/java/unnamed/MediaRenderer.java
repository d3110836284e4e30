/*
 * Lets a renderer written against the program's own method names be driven by media3's player.
 * Each default method implements one Renderer method by calling its counterpart declared here. An
 * implementing class therefore writes only the counterparts, while media3 sees the standard
 * interface. Arguments pass through unchanged except where a default drops or converts one, as
 * noted at each.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.MediaClock;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.RendererConfiguration;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.SampleStream;

/**
 * media3's Renderer as the files write it: the members they name otherwise are declared here, and
 * the served Renderer's own members call them, so that the served player drives such a renderer.
 */
public interface MediaRenderer extends Renderer {
    /** Renderer.enable without the position the stream starts from in the renderer's time. */
    void enable(RendererConfiguration configuration, Format[] formats, SampleStream stream, boolean joining, boolean mayRender, long startPositionUs, long offsetUs, MediaSource.MediaPeriodId periodId) throws ExoPlaybackException;

    /**
     * positionUs is dropped and the other arguments are passed in order. The counterpart therefore
     * never sees the position in the renderer's time.
     */
    @Override
    default void enable(RendererConfiguration configuration, Format[] formats, SampleStream stream, long positionUs, boolean joining, boolean mayRender, long startPositionUs, long offsetUs, MediaSource.MediaPeriodId periodId) throws ExoPlaybackException {
        enable(configuration, formats, stream, joining, mayRender, startPositionUs, offsetUs, periodId);
    }

    void flushQueue();

    /** The renderer's own media clock, or null where the player's standalone clock is used. */
    CryptoType getCryptoType();

    /**
     * Whatever getCryptoType returns becomes the renderer's MediaClock. This compiles because
     * CryptoType is a MediaClock type, and a null return leaves the player on its standalone
     * clock.
     */
    @Override
    default MediaClock getMediaClock() {
        return getCryptoType();
    }

    long getProgressUntil$media3_exoplayer(long positionUs, long elapsedRealtimeUs);

    /**
     * Both times pass straight through, so the counterpart must answer in microseconds, as the
     * Renderer method does.
     */
    @Override
    default long getDurationToProgressUs(long positionUs, long elapsedRealtimeUs) {
        return getProgressUntil$media3_exoplayer(positionUs, elapsedRealtimeUs);
    }

    boolean isSourceReady(long positionUs);

    void maybeThrowError();

    /**
     * maybeThrowError declares no checked exception, so only unchecked errors can surface through
     * this method.
     */
    @Override
    default void maybeThrowStreamError() {
        maybeThrowError();
    }

    /** Renderer.init: the renderer's index and the player it belongs to. */
    void onConfigChanged(int index, MediaSessionHolder holder);

    /**
     * Only the player id's name reaches the counterpart, wrapped in a new MediaSessionHolder. The
     * clock argument is discarded.
     */
    @Override
    default void init(int index, PlayerId playerId, Clock clock) {
        onConfigChanged(index, new MediaSessionHolder(playerId.name));
    }

    void onPositionReset(long positionUs, boolean joining);

    /**
     * media3's resetPosition has no joining flag, so false is always passed.
     */
    @Override
    default void resetPosition(long positionUs) {
        onPositionReset(positionUs, false);
    }

    void resetPosition();

    void setPlayerId(Timeline timeline);

    /**
     * The timeline is handed to the counterpart, which is named setPlayerId.
     */
    @Override
    default void setTimeline(Timeline timeline) {
        setPlayerId(timeline);
    }

    RendererCapabilities asRendererCapabilities();

    /**
     * The counterpart's object is returned as media3's RendererCapabilities, which compiles
     * because the program's type is a subtype of it.
     */
    @Override
    default androidx.media3.exoplayer.RendererCapabilities getCapabilities() {
        return asRendererCapabilities();
    }
}
