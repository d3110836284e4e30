/*
 * A singleton that maps a Short to and from the encoder's and decoder's short primitive. It
 * exposes the built-in Short serializer's descriptor through DescriptorJoin.
 */
package unnamed;

/**
 * kotlinx.serialization's Short serializer, under the library's own descriptor.
 */
public final class ShortSerializer implements KSerializer {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    /**
     * Built once when the class loads and shared by every getDescriptor call.
     */
    public static final Requirement descriptor = DescriptorJoin.fromReal(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.ShortCompanionObject.INSTANCE).getDescriptor());

    @Override
    public Requirement getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return Short.valueOf(decoder.decodeShort());
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value that is not a Short fails the cast.
        encoder.encodeShort(((Short) value).shortValue());
    }
}
