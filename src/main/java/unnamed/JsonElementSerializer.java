/*
 * Serializes JSON element trees. Decoding returns whatever element the JSON decoder reads, and
 * encoding picks a serializer by the runtime subtype of the value.
 */
package unnamed;

public final class JsonElementSerializer implements KSerializer {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
    /**
     * A shared descriptor under the kotlinx JsonElement serial name, with no child descriptors.
     */
    public static final ElementDescriptor descriptor = DescriptorBuilder.build("kotlinx.serialization.json.JsonElement", SerialKindHolder.value, new Descriptor[0], new MultiTypeLambda((byte) 27));

    @Override
    public final Object deserialize(Decoder decoder) {
        return JsonUtils.asJsonDecoder(decoder).decodeJsonElement();
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonElementBase value = (JsonElementBase) obj;
        value.getClass();
        JsonUtils.asJsonEncoder(encoder);
        // Text values go to BaseTextSerializer, arrays to ye2.a and literals to yd2.a. Any other
        // subtype reaches ThrowHelper.fail.
        if (value instanceof BaseText) {
            encoder.encodeSerializableValue(BaseTextSerializer.INSTANCE, value);
        } else if (value instanceof JsonArrayNode) {
            encoder.encodeSerializableValue(ye2.a, value);
        } else if (value instanceof JsonLiteralNode) {
            encoder.encodeSerializableValue(yd2.a, value);
        } else {
            ThrowHelper.fail();
        }
    }
}
