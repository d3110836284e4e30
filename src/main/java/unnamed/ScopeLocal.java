/*
 * Passes its default's factory to LazyAdapter with the fixed kind 1.
 */
package unnamed;

/**
 * koin-compose's composition locals made with compositionLocalOf (LazyAdapter with kind 1):
 * the default comes from factory.
 */
public final class ScopeLocal extends LazyAdapter {
    public ScopeLocal(Object factory) {
        super(factory, (byte) 1);
    }
}
