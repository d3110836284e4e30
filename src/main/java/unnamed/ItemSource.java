package unnamed;

/**
 * A player host that also exposes an item list.
 */
public interface ItemSource extends PlayerHost {
    ItemList getItems();
}
