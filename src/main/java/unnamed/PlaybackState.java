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
}
