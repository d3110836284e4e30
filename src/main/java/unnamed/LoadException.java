/*
 * Checked exception signalling a load failure, which can optionally wrap the cause that triggered
 * it.
 */
package unnamed;

public final class LoadException extends Exception {
    public LoadException() {
        super();
    }

    public LoadException(Throwable th) {
        super(th);
    }
}
