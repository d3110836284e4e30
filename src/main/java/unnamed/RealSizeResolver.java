package unnamed;

/**
 * Stateless resolver that always reports Size.DEFAULT.
 */
public final class RealSizeResolver implements StoreProvider {

    public RealSizeResolver() {
        Size companion = Size.DEFAULT;
    }

    @Override // unnamed.StoreProvider
    public final Object evaluate(ResumableContinuation resumableContinuation) {
        return Size.DEFAULT;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two instances are equal, because each compares the same constant.
        if (this != obj) {
            if (obj instanceof RealSizeResolver) {
                Size companion = Size.DEFAULT;
                Size companion2 = Size.DEFAULT;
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
        // Taken from the constant, so it agrees with equals for every instance.
        return Size.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        return "RealSizeResolver(size=" + Size.DEFAULT + ')';
    }
}
