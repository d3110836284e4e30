/*
 * Declares the two calls a row's owner makes to reload its items or to drop them.
 */
package unnamed;

/**
 * A row's items that can load again: expand reloads them, collapse only when they are
 * out of date (the home screen's refresh, DelayedItemToggler).
 */
public interface ExpandableItem {
    void expand();

    void collapse();
}
