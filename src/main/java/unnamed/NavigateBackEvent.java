/*
 * Is a single event object with no state. Only INSTANCE exists, so identity comparison works, and
 * toString gives it a readable name in logs.
 */
package unnamed;

/**
 * The navigator's "go back one screen" event; it carries nothing, so one instance serves.
 */
public final class NavigateBackEvent implements NavigationAction {
    public static final NavigateBackEvent INSTANCE = new NavigateBackEvent();

    private NavigateBackEvent() {
    }

    @Override
    public final String toString() {
        return "NavigateBack";
    }
}
