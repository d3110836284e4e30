/*
 * Builds two LazyAdapter instances once, during class initialization, and shares them through
 * static fields. The primary one wraps a KindedCallback of kind 17 and the secondary one wraps the
 * PassThroughConverter singleton, both with adapter kind 0.
 */
package unnamed;

public abstract class ConverterDefaults {
    public static final LazyAdapter primaryAdapter;
    public static final LazyAdapter secondaryAdapter;

    static {
        KindedCallback callback = new KindedCallback((byte) 17);
        primaryAdapter = new LazyAdapter(callback, (byte) 0);
        PassThroughConverter converter = PassThroughConverter.INSTANCE;
        secondaryAdapter = new LazyAdapter(converter, (byte) 0);
    }
}
