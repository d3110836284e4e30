/*
 * Lets the playback state show the player's on-screen controls.
 */
package unnamed;

/** The player screen's on-screen controls, as the playback controller's state holds them. */
public interface PlaybackControls {
    void showControls();
}
