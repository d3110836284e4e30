/*
 * Adapts Kotlin's Lazy to the files' interfaces. getValue and isInitialized read the held lazy,
 * which runs the initializer on the first getValue.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * The files' Lazy, built from an initializer: Kotlin's own lazy() holds the value, and this class
 * wears the files' names for Lazy (hj2, LazyValue2) so that each of their fields can take it.
 */
public final class LazyValue implements hj2, LazyValue2 {
    public final Lazy delegate;

    public LazyValue(Function0 initializer) {
        // With no mode given, SYNCHRONIZED is used, as in Kotlin's one-argument lazy, so
        // concurrent first reads run the initializer only once.
        this(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }

    public LazyValue(LazyThreadSafetyMode mode, Function0 initializer) {
        this.delegate = LazyKt.lazy(mode, initializer);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
