/*
 * Holds the result of an external player's run; both fields are boxed and stored as given, so
 * either can be null.
 */
package unnamed;

/**
 * The external player finished: where it stopped, when it said so, and whether it returned data
 * that lacked a position.
 */
public final class PlayerStopped extends PlayerResult {
    public final TimeSpan position;
    public final Boolean noPosition;

    public PlayerStopped(TimeSpan position, Boolean noPosition) {
        this.position = position;
        this.noPosition = noPosition;
    }
}
