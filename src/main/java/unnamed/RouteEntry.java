/*
 * Holds the route and its argument map as given, without a copy, so later changes to that map show
 * through arguments.
 */
package unnamed;

import java.util.Map;

/**
 * An opened settings route: its path and the values of its placeholders, which the route's screen
 * reads as its arguments.
 */
public final class RouteEntry {
    public final String route;
    public final Map arguments;

    public RouteEntry(String route, Map arguments) {
        this.route = route;
        this.arguments = arguments;
    }
}
