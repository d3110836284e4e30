/*
 * A single instance whose DescriptorKind holds kotlinx.serialization's PrimitiveKind.LONG object.
 */
package unnamed;

/**
 * kotlinx.serialization's PrimitiveKind.LONG.
 */
public final class LongSerialKind extends DescriptorKind {
    public static final LongSerialKind INSTANCE = new LongSerialKind();

    private LongSerialKind() {
        super(kotlinx.serialization.descriptors.PrimitiveKind.LONG.INSTANCE);
    }
}
