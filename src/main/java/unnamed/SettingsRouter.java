/*
 * Keeps settings navigation as a list in compose state that is copied on each change. Each change
 * copies the list, edits the copy and stores it, so the state sees a new value and the host
 * recomposes. The last entry is the current screen: SettingsRoutes.Host shows it, and SettingsBack
 * pops it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The settings screens' router: the routes opened so far, the last one shown (SettingsRoutes.Host).
 * open adds a route, goBack removes the last one. The screens read it through LOCAL.
 */
public final class SettingsRouter extends oh4 {
    /**
     * A screen that reads LOCAL with no router provided fails with this error instead of getting a
     * default.
     */
    public static final LazyAdapter LOCAL = new LazyAdapter((kotlin.jvm.functions.Function0) () -> {
        throw new IllegalStateException("No settings router");
    }, (byte) 0);

    /** The opened routes (RouteEntry), oldest first; a new list on each change. */
    public final MutableState backStack;

    public SettingsRouter(String route) {
        // Starts with one entry for the given route and no arguments, so current() is non-null
        // until goBack empties the stack.
        this.backStack = new MutableState(Collections.singletonList(new RouteEntry(route, Collections.emptyMap())));
    }

    @Override
    public void open(String route, Map args) {
        ArrayList entries = new ArrayList((List) backStack.getValue());
        entries.add(new RouteEntry(route, args));
        backStack.setValue(entries);
    }

    @Override
    public void goBack() {
        ArrayList entries = new ArrayList((List) backStack.getValue());
        // Going back on an empty stack leaves it empty instead of throwing, and still stores a new
        // list.
        if (!entries.isEmpty()) {
            entries.remove(entries.size() - 1);
        }
        backStack.setValue(entries);
    }

    /** The route shown, or null once every route was left. */
    public final RouteEntry current() {
        List entries = (List) backStack.getValue();
        return entries.isEmpty() ? null : (RouteEntry) entries.get(entries.size() - 1);
    }
}
