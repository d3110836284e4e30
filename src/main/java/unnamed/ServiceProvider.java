/*
 * Supplies a dependency resolved from the owner fragment's scope. Kind 0 yields an ItemProvider
 * and any other kind an ItemSource, with a fresh resolve on each provide call.
 */
package unnamed;

public final class ServiceProvider implements Supplier {
    public final byte kind;
    public final BaseItemRowFragment owner;

    @Override
    public final Object provide() {
        byte kind = this.kind;
        BaseItemRowFragment owner = this.owner;
        switch (kind) {
            case 0:
                return BuildersKt.getScope(owner).resolve(Reflection.createKotlinClass(ItemProvider.class), null, null);

            default:
                return BuildersKt.getScope(owner).resolve(Reflection.createKotlinClass(ItemSource.class), null, null);
        }
    }

    public ServiceProvider(BaseItemRowFragment owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

}
