/*
 * Each call returns a new LazyValue from the given thread-safety mode and initializer, so two
 * calls never share a value.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Kotlin's standard-library functions as the files call them: lazy(mode, initializer). */
public final class StringBuilderExt {
    public static LazyValue lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return new LazyValue(mode, initializer);
    }
}
