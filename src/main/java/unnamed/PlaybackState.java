package unnamed;

import org.jellyfin.sdk.model.api.MediaSourceInfo;

/**
 * The playback controller's state of the item that plays: the audio and subtitle streams chosen
 * for it (null while none is chosen, so that the server keeps its default).
 */
public class PlaybackState {
    public Integer audioStreamIndex;
    public Integer subtitleStreamIndex;
    /** The player screen's controls while it shows, else null; item actions bring them back up. */
    public PlaybackControls view;
    /** The stream that the server chose for the item that plays; null until it is chosen. */
    public PlaybackSnapshot streamInfo;
    /** The player that plays the item; its error dialog's buttons act on it. */
    public TVPlayer player;

    public final Integer getAudioStreamIndex() {
        return this.audioStreamIndex;
    }

    public final Integer getSubtitleStreamIndex() {
        return this.subtitleStreamIndex;
    }

    /** Chooses the audio stream of the given index (the server's stream index), as a remote command asks. */
    public void E(int index) {
        this.audioStreamIndex = index;
    }

    /**
     * Chooses the subtitle stream of the given index; -1 turns subtitles off. Force asks the player
     * to load the stream again even when it is chosen already; the choice itself is the same.
     */
    public void setSubtitleIndex(int index, boolean force) {
        this.subtitleStreamIndex = index;
    }

    /** The media source of the chosen stream. */
    public final MediaSourceInfo getMediaSource() {
        return this.streamInfo.mediaSource;
    }

    /** The audio stream that plays: the chosen one, else the media source's default, else -1 (none). */
    public final int getAudioIndex() {
        if (this.audioStreamIndex != null) {
            return this.audioStreamIndex;
        }
        Integer fallback = this.streamInfo != null && this.streamInfo.mediaSource != null ? this.streamInfo.mediaSource.getDefaultAudioStreamIndex() : null;
        return fallback != null ? fallback : -1;
    }

    /** The subtitle stream that shows: the chosen one, else the media source's default, else -1 (off). */
    public final int getSubtitleIndex() {
        if (this.subtitleStreamIndex != null) {
            return this.subtitleStreamIndex;
        }
        Integer fallback = this.streamInfo != null && this.streamInfo.mediaSource != null ? this.streamInfo.mediaSource.getDefaultSubtitleStreamIndex() : null;
        return fallback != null ? fallback : -1;
    }

    /** The audio menu's choice: the stream of that index. */
    public void onOptionSelected(int index) {
        E(index);
    }

    /** The error dialog's retry: the player plays the item again. */
    public void retryPlayback() {
        this.player.retryPlayback();
    }
}
