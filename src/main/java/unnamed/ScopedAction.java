package unnamed;

/**
 * Get and set go straight to the delegate; this class only adds the scope as its image provider.
 */
public final class ScopedAction implements ValueState, HasImageProvider {
    public final ValueState delegate;
    public final ScopeContext scope;

    public ScopedAction(ValueState valueState, ScopeContext scopeContext) {
        this.delegate = valueState;
        this.scope = scopeContext;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final ScopeContext getImageProvider() {
        return this.scope;
    }

    @Override
    public final void setValue(Object value) {
        this.delegate.setValue(value);
    }
}
