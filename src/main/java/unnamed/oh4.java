/*
 * These final methods only forward to the inherited open and goBack. Subclasses cannot override
 * them to change how routing works.
 */
package unnamed;

import java.util.Map;

/**
 * The settings router (Preferences) under the short names that some settings files call it by:
 * b opens a route with the values of its placeholders, a goes back.
 */
public abstract class oh4 extends Preferences {
    public final void b(String route, Map args) {
        open(route, args);
    }

    public final void a() {
        goBack();
    }
}
