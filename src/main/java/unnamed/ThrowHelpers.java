/*
 * Static helpers that each throw the named exception with the given message and never return; the
 * Void forms let a call sit in expression position, as in return failIllegalState(detail).
 */
package unnamed;

public abstract class ThrowHelpers {
    public static final void throwIllegalArgument(String detail) {
        throw new IllegalArgumentException(detail);
    }

    public static final Void failIllegalArgument(String detail) {
        throw new IllegalArgumentException(detail);
    }

    public static final void throwIllegalState(String detail) {
        throw new IllegalStateException(detail);
    }

    public static final Void failIllegalState(String detail) {
        throw new IllegalStateException(detail);
    }

    public static final void throwIndexOutOfBounds(String detail) {
        throw new IndexOutOfBoundsException(detail);
    }

}
