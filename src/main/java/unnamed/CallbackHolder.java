/*
 * Stores one ItemOwner callback in a public final field.
 */
package unnamed;

public final class CallbackHolder implements ItemOwnerScope, ItemOwnerAccess {
    public final ItemOwner callback;

    public CallbackHolder(ItemOwner callback) {
        this.callback = callback;
    }
}
