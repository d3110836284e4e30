package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;

/**
 * Kotlin's and lifecycle-runtime's helpers under a renamed name: h is the cast check that a
 * lambda takes the given number of arguments, u the coroutine scope of a lifecycle.
 */
public final class ax5 {
    private ax5() {
    }

    public static Object h(int arity, Object block) {
        return Preconditions.checkArity(arity, block);
    }

    public static LifecycleCoroutineScope u(Lifecycle lifecycle) {
        return Preconditions.lifecycleScope(lifecycle);
    }
}
