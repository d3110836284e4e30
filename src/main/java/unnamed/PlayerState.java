/*
 * ERROR is the state that PlayerStateListener reports when the player fails.
 */
package unnamed;

/** The player's state as a {@link PlayerController} reports it to its {@link MediaHolder}. */
public enum PlayerState {
    PLAYING,
    PAUSED,
    STOPPED,
    ERROR
}
