/*
 * Supplies the current value of the Composer it holds. Both kind branches call source.current(),
 * so the kind does not change the result.
 */
package unnamed;

public final class ProviderTask implements Supplier {
    public final byte kind;
    public final Composer source;

    public ProviderTask(Composer composer, byte kind) {
        this.kind = kind;
        this.source = composer;
    }

    @Override // unnamed.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.source.current();
            default:
                return this.source.current();
        }
    }
}
