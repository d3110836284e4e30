package unnamed;

/** The player that plays a playback's item, as its error dialog's buttons reach it. */
public interface TVPlayer {
    /** Plays on from where the player stands. */
    void resumePlayback();

    /** Plays the item again after a failure: its stream is resolved anew and played. */
    void retryPlayback();
}
