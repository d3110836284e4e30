/*
 * Builds one shared default dispatcher once, from fixed options.
 */
package unnamed;

public abstract class CoroutineDefaults {
    public static final LazyAdapter defaultDispatcher;

    static {
        DispatcherOptions options = new DispatcherOptions((byte) 12);
        defaultDispatcher = new LazyAdapter(options, (byte) 1);
    }
}
