/*
 * A Supplier2 whose get always throws IllegalStateException, with no message, whatever its kind;
 * kind is stored but never read here.
 */
package unnamed;

/**
 * A Supplier2 of one kind; the only kind the files make, 8, is MemoizingSupplier's sentinel,
 * which marks a supplier already used and is never asked for a value: asking fails, as in Guava.
 */
public final class SimpleSupplier implements Supplier2 {
    public final byte kind;

    public SimpleSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new IllegalStateException();
    }
}
