/*
 * Serializer for JsonElementMap. Both directions first check the decoder or encoder with
 * JsonCodingChecks. They then delegate to a MapCodec built from KeySerializer for keys and
 * JsonElementSerializer for values. Decoding wraps the resulting map in a new JsonElementMap.
 */
package unnamed;

import java.util.Map;

public final class MapWrapperSerializer implements KSerializer {
    public static final MapWrapperSerializer INSTANCE = new MapWrapperSerializer();
    public static final JsonElementMapDescriptor descriptor = JsonElementMapDescriptor.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonCodingChecks.checkDecoder(decoder);
        JsonElementMap.Companion.getClass();
        // A new MapCodec is built on every call. Its result is cast to Map, so any other type
        // throws ClassCastException.
        return new JsonElementMap((Map) new MapCodec(KeySerializer.INSTANCE, JsonElementSerializer.INSTANCE, (byte) 1).deserialize(decoder));
    }

    @Override
    public final Requirement getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast requires a JsonElementMap; any other object throws ClassCastException before
        // the encoder check.
        JsonElementMap value = (JsonElementMap) obj;
        JsonCodingChecks.checkEncoder(encoder);
        new MapCodec(KeySerializer.INSTANCE, JsonElementSerializer.INSTANCE, (byte) 1).serialize(encoder, value);
    }
}
