package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose's LazyListScope (the files also call it ItemBuilder): the lazy list's
 * content builder, which keeps the list's items in order, each a composable content that takes
 * the item's scope.
 */
public class ScopeBuilder {
    public final ArrayList<Object> items = new ArrayList<>();
}
