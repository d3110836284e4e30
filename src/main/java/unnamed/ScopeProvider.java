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
    static KoinScope scopeOf(ComponentCallbacks owner) {
        if (owner instanceof ScopeProvider) {
            return ((ScopeProvider) owner).scope();
        }
        return new KoinScope(ComponentCallbackExtKt.getKoin(owner).getScopeRegistry().getRootScope());
    }
}
