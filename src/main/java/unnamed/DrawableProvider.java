package unnamed;

/**
 * What a player control (DrawableItem) was made for: the controls' host, which hands the control
 * its playback and overlay when it is clicked.
 */
public interface DrawableProvider {
}
