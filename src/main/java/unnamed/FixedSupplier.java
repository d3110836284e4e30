/*
 * get always returns the value given to the constructor, whatever kind holds. A null value comes
 * back as null.
 */
package unnamed;

/**
 * Supplies the one component that a player builder was given (kinds 1 and 4 load control, 2 and 3
 * track selector, 5 renderers factory, 6 media source factory).
 */
public final class FixedSupplier implements ComponentSupplier {
    public final Object value;
    public final byte kind;

    public FixedSupplier(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return this.value;
    }
}
