/*
 * Wraps kotlinx.serialization's built-in map serializer behind the program's KSerializer type. The
 * constructor converts both element serializers with SerializerJoin.toReal, builds the library's
 * map serializer, and converts it back with fromReal. Descriptor, deserialize and serialize all
 * delegate to that joined instance. keySerializer, valueSerializer and kind are kept as fields and
 * take no part in encoding.
 */
package unnamed;

/**
 * kotlinx.serialization's MapSerializer(keySerializer, valueSerializer) under the files' name: the
 * served one, so a map is written as a JSON object (keys as strings) and read back into a
 * LinkedHashMap in the order of the input. Kind 1 is that map serializer, the only kind the
 * callers make.
 */
public final class MapSerializer implements KSerializer {
    public final KSerializer keySerializer;
    public final KSerializer valueSerializer;
    public final byte kind;
    private final KSerializer joined;

    public MapSerializer(KSerializer keySerializer, KSerializer valueSerializer, byte kind) {
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
        this.kind = kind;
        // The library serializer is built once per instance, so every call uses the same joined
        // object.
        this.joined = SerializerJoin.fromReal(kotlinx.serialization.builtins.BuiltinSerializersKt.MapSerializer(SerializerJoin.toReal(keySerializer), SerializerJoin.toReal(valueSerializer)));
    }

    @Override
    public Requirement getDescriptor() {
        return this.joined.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return this.joined.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        this.joined.serialize(encoder, value);
    }
}
