package unnamed;

/**
 * Stand-in for Compose foundation's TextContextMenuComponent, the base of the text context menu's
 * entries, under the name TextClassificationMenuItem gives it: it holds the entry's key.
 */
public abstract class ItemContextMenu {
    public final Object key;

    public ItemContextMenu(Object key) {
        this.key = key;
    }
}
