/*
 * Reads and writes a stored user as a four-field structure: name, lastUsed, imageTag and
 * accessToken, addressed by index 0 to 3 in that order. The descriptor, the child serializers and
 * both directions all rely on that index order, so a field added or moved must change all four
 * together. Decoding records which indices arrived in a bit mask and passes it to the user's
 * constructor. Encoding always writes name and lastUsed, and skips null strings unless the format
 * asks for defaults.
 */
package unnamed;

/**
 * The serializer of a stored user: name is required; lastUsed, imageTag and accessToken may be
 * missing, and the constructor that takes the seen mask fills them in.
 */
public final class AuthenticationStoreUserSerializer implements GeneratedSerializer {
    public static final AuthenticationStoreUserSerializer INSTANCE;
    private static final DescriptorBuilder descriptor;
    private static final KSerializer string = SerializerJoin.fromReal(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE));
    private static final KSerializer nullableString = BuiltinSerializers.nullable(string);

    static {
        // The same instance serves as INSTANCE and as the owner passed to the descriptor builder.
        AuthenticationStoreUserSerializer serializer = INSTANCE = new AuthenticationStoreUserSerializer();
        DescriptorBuilder builder = new DescriptorBuilder("unnamed.AuthenticationStoreUser", serializer, 4);
        // The second argument set to true marks an element that may be absent from the input.
        builder.addElement("name", false);
        builder.addElement("lastUsed", true);
        builder.addElement("imageTag", true);
        builder.addElement("accessToken", true);
        descriptor = builder;
    }

    @Override
    public Requirement getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order matches the descriptor's indices; lastUsed uses the plain long serializer, so
        // it is never null.
        return new KSerializer[]{string, SerializerJoin.fromReal(kotlinx.serialization.internal.LongSerializer.INSTANCE), nullableString, nullableString};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return Helpers.EMPTY_SERIALIZERS;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        StructReader reader = decoder.beginStructure(descriptor);
        // Bits as in AuthenticationStoreUser's seen constructor: 1 name, 2 lastUsed, 4 imageTag,
        // 8 accessToken.
        int seen = 0;
        String name = null;
        long lastUsed = 0L;
        String imageTag = null;
        String accessToken = null;
        while (true) {
            int index = reader.decodeElementIndex(descriptor);
            // -1 means the input has no more elements. Any other index names the field that comes
            // next, in whatever order the format supplies.
            if (index == -1) {
                break;
            } else if (index == 0) {
                name = reader.decodeStringElement(descriptor, 0);
                // Example: input holding only name and accessToken leaves seen at 1 | 8 = 9,
                // telling the constructor that lastUsed and imageTag are missing.
                seen |= 1;
            } else if (index == 1) {
                lastUsed = reader.decodeLongElement(descriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                // The value decoded so far is passed as the old value. A key that appears twice is
                // read again, and its later value is kept.
                imageTag = (String) reader.decodeNullableSerializableElement(descriptor, 2, nullableString, imageTag);
                seen |= 4;
            } else if (index == 3) {
                accessToken = (String) reader.decodeNullableSerializableElement(descriptor, 3, nullableString, accessToken);
                seen |= 8;
            } else {
                // Any index past 3 throws rather than being skipped.
                SerializationErrors.throwUnknownField(index);
            }
        }
        reader.endStructure(descriptor);
        return new AuthenticationStoreUser(seen, name, lastUsed, imageTag, accessToken);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        AuthenticationStoreUser user = (AuthenticationStoreUser) value;
        StructWriter writer = encoder.beginStructure(descriptor);
        writer.encodeStringElement(descriptor, 0, user.name);
        // lastUsed's default is the decode time, so it is always written.
        writer.encodeLongElement(descriptor, 1, user.lastUsed);
        // Null is the default of the two optional strings: it is left out unless the format
        // asks for defaults.
        if (writer.shouldEncodeElementDefault(descriptor) || user.imageTag != null) {
            writer.encodeNullableSerializableElement(descriptor, 2, nullableString, user.imageTag);
        }
        if (writer.shouldEncodeElementDefault(descriptor) || user.accessToken != null) {
            writer.encodeNullableSerializableElement(descriptor, 3, nullableString, user.accessToken);
        }
        writer.endStructure(descriptor);
    }
}
