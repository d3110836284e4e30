/*
 * Keyed element for a coordinator that carries an attached flag and a shared slot type key.
 */
package unnamed;

public final class ListItemModifier extends KeyedElement {
    public static final TaggedKey SLOT_TYPE = new TaggedKey((byte) 14);
    public boolean attached;

    public ListItemModifier(ElementKey coordinator) {
        super(coordinator);
    }
}
