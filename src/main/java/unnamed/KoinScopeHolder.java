/*
 * Provides the Koin scope to composable code. A static LazyAdapter key is read through the
 * Composer, yielding a holder whose cached value is filled from its provider on first use. The
 * static block creates several ScopeLocal objects but stores only the adapter.
 */
package unnamed;

public abstract class KoinScopeHolder {
    public static final LazyAdapter koinContextKey;
    static{
        new ScopeLocal(new ScopeFactory((byte) 0));
        new ScopeLocal(new ScopeFactory((byte) 1));
        koinContextKey = new LazyAdapter(
                new ScopeFactory((byte) 2),
                (byte) 0
        );
        new ScopeLocal(new ScopeFactory((byte) 3));
    }

    public static final KoinScope getKoinScope(Composer composer) {
        try {
            LazyAdapter lazy = koinContextKey;
            CachedValueHolder holder = (CachedValueHolder) composer.consume(lazy);
            Object object = holder.cached;
            // The provider is called only when nothing is cached, so later lookups reuse the same
            // scope.
            if (object == null)
                holder.cached = object = holder.provider.get();
            KoinScope koinContext = (KoinScope) object;
            if (koinContext == null)
                throw new IllegalStateException("Can't retrieve Koin context value. Ensure Koin is properly initialized with startKoin() or KoinApplication.".toString());
            return koinContext;
        } catch (Exception error) {
            // On any exception the holder is read again and its provider is called
            // unconditionally, replacing the cached value. A null result ends in throwIllegalState
            // carrying the original error.
            LazyAdapter lazy = koinContextKey;
            CachedValueHolder lazy2 = (CachedValueHolder) composer.consume(lazy);
            KoinScope koinContext;
            koinContext = (KoinScope) (lazy2.cached = lazy2.provider.get());
            if (koinContext != null)
                return koinContext;
            ThrowHelpers.throwIllegalState("Can't get Koin scope due to error: " + error);
        }
        return null;
    }
}
