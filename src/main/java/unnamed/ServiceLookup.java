/*
 * Supplier that resolves one dependency for a HostFragment, chosen by id. Id 0 returns the
 * fragment's activity. Ids 1 to 3 fetch RichTextBuilder, Repository or ServerInfo from the
 * fragment's scope, and any other id fetches ServiceDependency.
 */
package unnamed;

public final class ServiceLookup implements Supplier {
    public final byte $$id;
    public final HostFragment owner;

    public ServiceLookup(HostFragment hostFragment, byte id) {
        this.$$id = id;
        this.owner = hostFragment;
    }

    @Override
    public final Object get() {
        byte b = this.$$id;
        // The HostFragment is held as a Fragment, so requireActivity and scopeOf accept it
        // directly.
        Fragment fragment = this.owner;
        switch (b) {
            case 0:
                return fragment.requireActivity();
            case 1:
                // Each scope lookup passes null for its last two arguments.
                return ScopeProvider.scopeOf(fragment).get(Reflection.getOrCreateKotlinClass(RichTextBuilder.class), null, null);
            case 2:
                return ScopeProvider.scopeOf(fragment).get(Reflection.getOrCreateKotlinClass(Repository.class), null, null);
            case 3:
                return ScopeProvider.scopeOf(fragment).get(Reflection.getOrCreateKotlinClass(ServerInfo.class), null, null);
            default:
                return ScopeProvider.scopeOf(fragment).get(Reflection.getOrCreateKotlinClass(ServiceDependency.class), null, null);
        }
    }
}
