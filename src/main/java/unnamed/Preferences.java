/*
 * Subclasses supply only open and goBack. The other four methods are final and call through to
 * those two, so all routing behaviour changes in one place. The args map gives each placeholder's
 * value, such as the serverId of an authentication route.
 */
package unnamed;

import java.util.Map;

/**
 * The router of the settings and sign-in screens, as the composition hands it to them: it opens
 * a route by its path ("/authentication/server/{serverId}") with the values of the path's
 * placeholders, and goes back. The screens reach the same two operations under several names:
 * open, navigate and send open a route; goBack closes the current screen, and apply and commit
 * close it once the choice made on it has been stored.
 */
public abstract class Preferences {
    public abstract void open(String route, Map args);

    public abstract void goBack();

    public final void navigate(String route, Map args) {
        open(route, args);
    }

    public final void send(String route, Map args) {
        open(route, args);
    }

    public final void apply() {
        goBack();
    }

    public final void commit() {
        goBack();
    }
}
