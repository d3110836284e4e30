/*
 * Unchecked exception that offers the four standard RuntimeException constructors, passing message
 * and cause straight to the superclass without adding state.
 */
package unnamed;

public final class WrappedRuntimeException extends RuntimeException {

	public WrappedRuntimeException() {
		super();
	}

	public WrappedRuntimeException(String message) {
		super(message);
	}

	public WrappedRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}

	public WrappedRuntimeException(Throwable cause) {
		super(cause);
	}
}
