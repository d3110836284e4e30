package unnamed;

/** Supplies the one component that a builder setter was given (kind 3 track selector, 4 load control). */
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
