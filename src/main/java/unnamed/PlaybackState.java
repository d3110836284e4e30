package unnamed;

/**
 * The playback controller's state of the item that plays: the audio and subtitle streams chosen
 * for it (null while none is chosen, so that the server keeps its default).
 */
public class PlaybackState {
    public Integer audioStreamIndex;
    public Integer subtitleStreamIndex;

    public final Integer getAudioStreamIndex() {
        return this.audioStreamIndex;
    }

    public final Integer getSubtitleStreamIndex() {
        return this.subtitleStreamIndex;
    }
}
