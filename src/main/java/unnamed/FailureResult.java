/*
 * Wraps the exception that was thrown. Equality, hash code and text all go by that exception.
 */
package unnamed;

/**
 * Kotlin's Result.Failure: what runCatching gives when the block threw.
 */
public final class FailureResult implements java.io.Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        // Two failures are equal when their exceptions are equal. Any other type, and null,
        // compares unequal.
        return other instanceof FailureResult && ((FailureResult) other).exception.equals(this.exception);
    }

    @Override
    public int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + this.exception + ')';
    }
}
