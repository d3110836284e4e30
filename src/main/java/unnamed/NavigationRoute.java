/*
 * Adds nothing to Destination: the key and the arguments go straight to its constructor.
 */
package unnamed;

import android.os.Bundle;

/**
 * A predefined destination of NavigationRoutes: FragmentState under the routes' own name.
 */
public final class NavigationRoute extends Destination {
    public NavigationRoute(ClassReference key, Bundle arguments) {
        super(key, arguments);
    }
}
