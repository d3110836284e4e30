/*
 * Records, at creation, how many entries an owner's item list holds, counting a non-null current
 * item as one extra.
 */
package unnamed;

public final class ListCursor {
    public int expectedCount;
    public int lastIndex;
    public final ItemOwner owner;

    public ListCursor(ItemOwner owner) {
        this.owner = owner;

        ItemList itemList = owner.itemList;

        // Example: three items plus a non-null current gives 4; with a null current it gives 3.
        expectedCount = itemList.items.size() + (itemList.current != null ? 1 : 0);
        // Starts at -1, below any valid index.
        lastIndex = -1;
    }
}
