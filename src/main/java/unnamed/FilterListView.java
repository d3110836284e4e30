/*
 * Declares one state query and four setters. isActive is what decides whether folding applies.
 */
package unnamed;

/**
 * A filter list on screen that ConfigChangeConsumer folds away when the configuration changes or
 * a show/hide event arrives while it is active.
 */
public interface FilterListView {
    boolean isActive();

    void setScrollable(boolean scrollable);

    void setExpanded(boolean expanded);

    void setVisible(boolean visible);

    void setEnabled(boolean enabled);
}
