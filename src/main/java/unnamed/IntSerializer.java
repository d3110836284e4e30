/*
 * Reads and writes Int values straight through the decoder and encoder. It reports a descriptor
 * adapted once from the library's built-in Int serializer.
 */
package unnamed;

/**
 * kotlinx.serialization's Int serializer, under the library's own descriptor.
 */
public final class IntSerializer implements KSerializer {
    public static final IntSerializer INSTANCE = new IntSerializer();
    /**
     * Built once, when the class loads, and shared by every call to getDescriptor.
     */
    public static final Requirement descriptor = DescriptorJoin.fromReal(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.IntCompanionObject.INSTANCE).getDescriptor());

    @Override
    public Requirement getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return Integer.valueOf(decoder.decodeInt());
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value that is not an Integer fails the cast with ClassCastException, and a null value
        // fails the unboxing with NullPointerException.
        encoder.encodeInt(((Integer) value).intValue());
    }
}
