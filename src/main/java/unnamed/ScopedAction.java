/*
 * Pairs an ItemStateHolder with a CoroutineContext: value reads and writes pass straight to the
 * delegate, and getImageProvider returns the context unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ScopedAction implements ItemStateHolder, HasImageProvider {
    public final ItemStateHolder delegate;
    public final CoroutineContext scope;

    public ScopedAction(ItemStateHolder valueState, CoroutineContext scopeContext) {
        this.delegate = valueState;
        this.scope = scopeContext;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final CoroutineContext getImageProvider() {
        return this.scope;
    }

    @Override
    public final void setValue(Object value) {
        this.delegate.setValue(value);
    }
}
