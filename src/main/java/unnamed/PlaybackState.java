package unnamed;

/**
 * The playback controller's state of the item that plays: the audio and subtitle streams chosen
 * for it (null while none is chosen, so that the server keeps its default).
 */
public class PlaybackState {
    public Integer audioStreamIndex;
    public Integer subtitleStreamIndex;
    /** The player screen's controls while it shows, else null; item actions bring them back up. */
    public PlaybackControls view;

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
}
