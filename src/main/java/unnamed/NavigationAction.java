package unnamed;

/**
 * An event on the navigator's stream: go to a destination (NavigateFragment) or go back
 * (NavigateBackEvent). The host that shows the screens acts on each one.
 */
public interface NavigationAction {
}
