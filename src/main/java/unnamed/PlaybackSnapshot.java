/*
 * An immutable record of the server's stream choice, built once and read through its final fields.
 */
package unnamed;

import org.jellyfin.sdk.model.api.MediaSourceInfo;
import org.jellyfin.sdk.model.api.PlayMethod;

/**
 * The stream that the server chose for the item being played: its media source, how it plays
 * (direct play, direct stream or transcode), the play session the server opened and the
 * duration in ticks (null when unknown, as for live streams).
 */
public final class PlaybackSnapshot {
    public final MediaSourceInfo mediaSource;
    public final PlayMethod playMethod;
    /**
     * The id the server gave this play session.
     */
    public final String sessionId;
    /**
     * Boxed so that null can mean unknown. Ticks are units of 100 nanoseconds, so 600,000,000
     * ticks is one minute.
     */
    public final Long duration;

    public PlaybackSnapshot(MediaSourceInfo mediaSource, PlayMethod playMethod, String sessionId, Long duration) {
        this.mediaSource = mediaSource;
        this.playMethod = playMethod;
        this.sessionId = sessionId;
        this.duration = duration;
    }
}
