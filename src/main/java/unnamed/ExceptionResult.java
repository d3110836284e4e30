/*
 * Wraps a Throwable with a handled flag stored as a volatile int, 1 for handled and 0 for not,
 * whose field offset is looked up once at class load for Unsafe access; toString prints the
 * runtime class's simple name and the exception, e.g. ExceptionResult[java.io.IOException].
 */
package unnamed;

public class ExceptionResult {
    // Unsafe offset of _handled$volatile.
    public static final long HANDLED_OFFSET;
    public final Throwable exception;
    private volatile int _handled$volatile;

    static {
        try {
            HANDLED_OFFSET = UnsafeAtomicReference.UNSAFE.objectFieldOffset(ExceptionResult.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable ex) {
            // The unchecked generic cast in rethrow lets any Throwable from the lookup leave the
            // static initializer without being wrapped.
            throw rethrow(ex);
        }
    }

    public ExceptionResult(Throwable exception, boolean handled) {
        this.exception = exception;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '[' + this.exception + ']';
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
