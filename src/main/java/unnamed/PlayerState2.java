/*
 * The audio player reports one of these four states at a time; the ordinals follow declaration
 * order, with IDLE first.
 */
package unnamed;

/** The audio player's state as the playback listeners hear it (PlaybackManager). */
public enum PlayerState2 {
    IDLE,
    BUFFERING,
    PLAYING,
    PAUSED
}
