/*
 * G passes the thread-safety mode and the initializer straight to a new LazyValue.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy(mode, initializer) under the files' name (G). */
public final class n82 {
    private n82() {
    }

    public static LazyValue G(LazyThreadSafetyMode mode, Function0 initializer) {
        return new LazyValue(mode, initializer);
    }
}
