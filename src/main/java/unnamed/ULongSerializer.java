/*
 * Serializes by5 values as a long under a primitive descriptor of long kind named "kotlin.ULong".
 * deserialize takes a long from decoder.p(descriptor).u() and wraps it in a new by5; serialize
 * reads the q field and passes it to A on encoder.l(descriptor).
 */
package unnamed;

public final class ULongSerializer implements KSerializer {
    public static final ULongSerializer INSTANCE;
    public static final WrappedPrimitiveDescriptor descriptor;

    static {
        ULongSerializer uLongSerializer = new ULongSerializer();
        INSTANCE = uLongSerializer;
        descriptor = PrimitiveSerialDescriptorFactory.create(
                LongSerialKind.INSTANCE, "kotlin.ULong");
    }

    @Override
    public final Requirement getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        long l = decoder.p(descriptor)
                .u();
        return new by5(l);
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        // The cast throws ClassCastException when object is not a by5.
        long l = ((by5) object).q;
        encoder.l(descriptor)
                .A(l);
    }
}
