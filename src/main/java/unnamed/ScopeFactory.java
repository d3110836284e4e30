/*
 * Each call of a produces a holder whose supplier reads the started Koin container. The container
 * is read when the supplier runs, not when the holder is made, so holders can be built before Koin
 * starts.
 */
package unnamed;

import org.koin.core.context.GlobalContext;

/**
 * The defaults of koin-compose's composition locals: each kind gives a CachedValueHolder whose
 * provider reads the started container. Kind 0 gives the Koin instance; the others the root
 * scope, as KoinScopeHolder reads it from the local of kind 2.
 */
public final class ScopeFactory implements hp1 {
    public final byte kind;

    public ScopeFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // Only kind 0 gives the Koin instance; every other byte value gives the root scope.
        if (this.kind == 0) {
            return new CachedValueHolder(new Supplier() {
                @Override
                public Object get() {
                    return GlobalContext.INSTANCE.get();
                }
            });
        }
        return new CachedValueHolder(new Supplier() {
            @Override
            public Object get() {
                return new KoinScope(GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope());
            }
        });
    }
}
