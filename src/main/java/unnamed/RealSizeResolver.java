/*
 * Supplies a size through StoreProvider's evaluate call without ever suspending: the continuation
 * is ignored and the constant is returned at once. The class has no fields, so all instances are
 * interchangeable. Equals, hashCode and toString reflect that by deriving everything from the same
 * constant.
 */
package unnamed;

import coil3.size.Size;

import kotlin.coroutines.Continuation;

/**
 * Stateless resolver that always reports Size.ORIGINAL (the files' Size.DEFAULT, both dimensions
 * undefined, as coil's Size, which coil's size call returns).
 */
public final class RealSizeResolver implements StoreProvider {

    public RealSizeResolver() {
        Size companion = Size.ORIGINAL;
    }

    @Override // unnamed.StoreProvider
    public final Object evaluate(Continuation resumableContinuation) {
        // Returning the value directly, rather than a suspension marker, lets the caller continue
        // immediately with the size.
        return Size.ORIGINAL;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Any other RealSizeResolver counts as equal, because both sides compare the same
            // constant with itself.
            if (obj instanceof RealSizeResolver) {
                Size companion = Size.ORIGINAL;
                Size companion2 = Size.ORIGINAL;
                if (companion.equals(companion2)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every instance hashes to the constant's hash, which keeps hashing consistent with
        // equals.
        return Size.ORIGINAL.hashCode();
    }

    @Override
    public final String toString() {
        return "RealSizeResolver(size=" + Size.ORIGINAL + ')';
    }
}
