package unnamed;

public final class ValueWrapper implements ScopeOwner {
    public final Settings2 delegate;

    public ValueWrapper(Settings2 delegate) {
        // A null delegate fails here with a NullPointerException.
        delegate.getClass();
        this.delegate = delegate;
    }
}
