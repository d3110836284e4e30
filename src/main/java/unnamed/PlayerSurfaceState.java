package unnamed;

/**
 * Which surface layout shows the video, and the controller that plays onto it: one layout at a
 * time holds the player's surface.
 */
public final class PlayerSurfaceState {
    /** The layout that holds the surface, or null. */
    public Object activeLayout;
    /** The {@link PlayerController} of the video, or null while none plays. */
    public Object controller;
}
