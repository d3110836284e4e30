package unnamed;

/** Kotlin's synchronized lazy: the initializer runs once, under a lock, on first getValue. */
public final class SynchronizedLazy implements kotlin.Lazy<Object> {
    private Object initializer;
    private Object value;
    private boolean initialized;

    public SynchronizedLazy(Object initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized Object getValue() {
        if (!initialized) {
            value = LazyAdapter.make(initializer);
            initialized = true;
            initializer = null;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return initialized;
    }
}
