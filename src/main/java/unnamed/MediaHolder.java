/*
 * Callbacks a player controller invokes: one on each play state change, and one with the video's
 * new width and height.
 */
package unnamed;

/**
 * What a {@link PlayerController} tells of its player (its state listener's kind 0): the play
 * state and the video's size.
 */
public interface MediaHolder {
    void onStateChanged(PlayerState state);

    void onVideoSizeChanged(int width, int height);
}
