package unnamed;

/**
 * Stand-in for Compose's CompositionLocal (staticCompositionLocalOf / compositionLocalOf): a key
 * whose value is the one provided nearest above the reader, else the default that its factory
 * makes the first time it is needed.
 */
public class LazyAdapter {
    private final Object defaultFactory;
    /** 0 for a static local, 1 for a dynamic one; this stand-in treats both alike. */
    public final byte kind;
    private Object defaultValue;
    private boolean made;

    public LazyAdapter(Object defaultFactory, byte kind) {
        this.defaultFactory = defaultFactory;
        this.kind = kind;
    }

    public final synchronized Object defaultValue() {
        if (!made) {
            defaultValue = make(defaultFactory);
            made = true;
        }
        return defaultValue;
    }

    public final ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    /** Calls a no-argument factory, whichever function type the files gave it. */
    static Object make(Object factory) {
        if (factory instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0) factory).invoke();
        }
        if (factory instanceof java.util.function.Supplier) {
            return ((java.util.function.Supplier) factory).get();
        }
        if (factory instanceof java.util.concurrent.Callable) {
            try {
                return ((java.util.concurrent.Callable) factory).call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        throw new IllegalArgumentException("not a factory: " + factory);
    }
}
