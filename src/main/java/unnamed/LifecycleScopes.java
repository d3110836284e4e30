/*
 * Static helpers that return the coroutine scope tied to a lifecycle, from either a Lifecycle or
 * its owner. Both Lifecycle overloads call Preconditions.lifecycleScope, and the owner form uses
 * the owner's lifecycleScope extension.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * lifecycle-runtime's coroutine scopes as the fragments ask for them: the scope of a lifecycle
 * (or of its owner), cancelled when it is destroyed.
 */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static LifecycleCoroutineScope scopeOf(Lifecycle lifecycle) {
        return Preconditions.lifecycleScope(lifecycle);
    }

    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope coroutineScope(Lifecycle lifecycle) {
        return Preconditions.lifecycleScope(lifecycle);
    }
}
