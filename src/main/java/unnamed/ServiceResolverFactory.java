/*
 * Supplier that returns, per the kind fixed at construction, either the fragment's required
 * context (kind 0) or an instance resolved from BuildersKt.koin(fragment). Kind 3 resolves
 * Repository. Kinds 1, 2 and any other value resolve Dispatcher2.
 */
package unnamed;

public final class ServiceResolverFactory implements Supplier {
    public final Fragment scope;

    public ServiceResolverFactory(Fragment scope, byte kind) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Object get() {
        Object resolved;
        Fragment fragment = scope;
        switch (kind) {
            case 0:
                resolved = fragment.requireContext();
                break;
            case 1:
                // Kinds 1 and 2, like the default branch, resolve the same class with null second
                // and third arguments.
                resolved = BuildersKt.koin(fragment).resolve(Reflection.createKotlinClass(Dispatcher2.class), null, null);
                break;
            case 2:
                resolved = BuildersKt.koin(fragment).resolve(Reflection.createKotlinClass(Dispatcher2.class), null, null);
                break;
            case 3:
                resolved = BuildersKt.koin(fragment).resolve(Reflection.createKotlinClass(Repository.class), null, null);
                break;
            default:
                resolved = BuildersKt.koin(fragment).resolve(Reflection.createKotlinClass(Dispatcher2.class), null, null);
                break;
        }
        return resolved;
    }
    public final byte kind;
}
