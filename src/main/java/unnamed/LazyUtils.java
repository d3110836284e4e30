/*
 * Works like LazyFactory.lazy: each call wraps initializer in a new LazyValue under the given
 * thread-safety mode.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy(mode, initializer), as the fragments call it for their view model lazies. */
public final class LazyUtils {
    private LazyUtils() {
    }

    public static LazyValue2 lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return new LazyValue(mode, initializer);
    }
}
