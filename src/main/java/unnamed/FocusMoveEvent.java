/*
 * A handler sets canceled to keep focus where it is; canceled starts false, and direction is fixed
 * at construction.
 */
package unnamed;

/**
 * A focus move leaving the player overlay (Compose's focus exit): its direction (Compose's focus
 * directions: 5 is up) and whether a handler cancelled it, so that focus stays where it is.
 */
public final class FocusMoveEvent {
    public final int direction;
    public boolean canceled;

    public FocusMoveEvent(int direction) {
        this.direction = direction;
    }
}
