package unnamed;

/** Stand-in for Compose's ProvidedValue: a composition local paired with the value provided for it. */
public final class ProvidedValue {
    public final LazyAdapter local;
    public final Object value;

    public ProvidedValue(LazyAdapter local, Object value) {
        this.local = local;
        this.value = value;
    }
}
