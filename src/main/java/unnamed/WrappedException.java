/*
 * Exception passing a message, and optionally a cause, straight to BaseException2.
 */
package unnamed;

public final class WrappedException extends BaseException2 {
    public WrappedException(String str) {
        super(str);
    }

    public WrappedException(String str, Throwable th) {
        super(str, th);
    }
}
