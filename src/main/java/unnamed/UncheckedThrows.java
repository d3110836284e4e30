/*
 * Both methods always throw, so no call returns. throwUnchecked wraps any throwable, checked or
 * not, in a RuntimeException as its cause.
 */
package unnamed;

import java.util.NoSuchElementException;

/** ExceptionHelpers' two throw helpers that the iterators and entries call, which compile on their own. */
public final class UncheckedThrows {
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwUnchecked(Throwable th) {
        throw new RuntimeException(th);
    }
}
