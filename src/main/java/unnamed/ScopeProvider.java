/*
 * Lets a component carry its own Koin scope. The static lookup prefers that scope and otherwise
 * falls back to a root scope.
 */
package unnamed;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

/**
 * koin-android's AndroidScopeComponent: an Android component with a Koin scope of its own.
 */
public interface ScopeProvider {
    KoinScope scope();

    /**
     * koin-android's ComponentCallbacks.getKoinScope: the component's own scope when it has one,
     * else the root scope of the started container.
     */
    static KoinScope scopeOf(Object owner) {
        // This check runs first, so a provider that is also ComponentCallbacks gets its own scope.
        if (owner instanceof ScopeProvider) {
            return ((ScopeProvider) owner).scope();
        }
        if (owner instanceof ComponentCallbacks) {
            return new KoinScope(ComponentCallbackExtKt.getKoin((ComponentCallbacks) owner).getScopeRegistry().getRootScope());
        }
        // Anything else, null included, gets the global container's root scope.
        return new KoinScope(org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope());
    }
}
