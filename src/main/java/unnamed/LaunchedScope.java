/*
 * Wraps a coroutine scope so the files' code can read its context. getImageProvider returns the
 * scope's coroutine context on each call, and toString shows the scope's own text.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * The scope of a coroutine that wh3 starts, as the files' scope type (HasImageProvider), since
 * their lambdas cast the scope they are given to it; its context is the coroutine's own.
 */
public final class LaunchedScope implements HasImageProvider {
    public final CoroutineScope scope;

    public LaunchedScope(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getImageProvider() {
        return scope.getCoroutineContext();
    }

    @Override
    public String toString() {
        return scope.toString();
    }
}
