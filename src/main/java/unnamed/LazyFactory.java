/*
 * Builds a new LazyValue on each call. The initializer runs on the first getValue, and mode
 * governs what happens when several threads make that first call together.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy(mode, initializer) as the live TV popups call it: the files' Lazy. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue2 lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return new LazyValue(mode, initializer);
    }
}
