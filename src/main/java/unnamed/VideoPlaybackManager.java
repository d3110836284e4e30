package unnamed;

/**
 * The video player's manager as the player screen's surface sees it: the surface state through
 * which a {@link PlaybackSurfaceLayout} hands itself to the player controller. (The files name
 * it PlaybackManager there, the name that other files give the music queue's manager.)
 */
public final class VideoPlaybackManager {
    public final PlayerSurfaceState surfaceState = new PlayerSurfaceState();
}
