/*
 * Serializes an unsigned short as an inline value under the kotlin.UShort descriptor, with
 * ShortSerializer underneath. Its wire form is the same as a plain short.
 */
package unnamed;

public final class UShortSerializer implements KSerializer {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    public static final InlineDescriptor descriptor = InlineDescriptors.create(ShortSerializer.INSTANCE, "kotlin.UShort");

    @Override
    public final Object deserialize(Decoder decoder) {
        // The decoded short is wrapped as a UShort.
        short value = decoder.decodeInline(descriptor).decodeShort();
        return new UShort(value);
    }

    @Override
    public final Requirement getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The raw short bits are written unchanged, so decoding rebuilds an identical UShort.
        short s = ((UShort) obj).data;
        encoder.encodeInline(descriptor).encodeShort(s);
    }
}
