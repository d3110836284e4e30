package unnamed;

/**
 * TextStyle with nothing set: a NaN weight and an UNSPECIFIED color mark the values as absent, and
 * resolve swaps the EMPTY singleton for the supplier's style.
 */
public final class EmptyModifier implements TextStyle {
    public static final EmptyModifier EMPTY = new EmptyModifier();

    @Override
    public final float getWeight() {
        return Float.NaN;
    }

    @Override
    public final long getColor() {
        return Color.UNSPECIFIED;
    }

    @Override
    public final TextStyle then(TextStyle other) {
        return LongHasher.merge(this, other);
    }

    @Override
    public final TextStyle resolve(Supplier supplier) {
        // This is an identity check, so any other instance made through the implicit public
        // constructor returns itself instead of calling the supplier.
        if (this == EMPTY) {
            return (TextStyle) supplier.get();
        }
        return this;
    }

    @Override
    public final Inspector getInspector() {
        return null;
    }
}
