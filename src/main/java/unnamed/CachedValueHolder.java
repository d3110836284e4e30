/*
 * Pairs a supplier with a slot that is null until set; nothing here calls the supplier or fills
 * the slot.
 */
package unnamed;

/**
 * koin-compose's ComposeContextWrapper: what its composition locals hold. The value is made by
 * provider when first read and kept in cached.
 */
public final class CachedValueHolder {
    public final Supplier provider;
    public Object cached;

    public CachedValueHolder(Supplier provider) {
        this.provider = provider;
    }
}
