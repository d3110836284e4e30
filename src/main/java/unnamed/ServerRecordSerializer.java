/*
 * Writes a ServerRecord as a nine-element structure and reads one back, failing unless all nine
 * elements are present. The order in NAMES is the element index used by the descriptor,
 * childSerializers, the deserialize switch and the serialize calls, so all four must change
 * together. The string, nullable string and credentials serializers are built once and shared.
 */
package unnamed;

import java.util.Map;

import org.jellyfin.sdk.model.serializer.UUIDSerializer;

/**
 * The serializer of a stored server: every field is written and required (version and login
 * disclaimer may be null). The users are a map from user id to the stored user.
 */
public final class ServerRecordSerializer implements GeneratedSerializer {
    /**
     * Assigned in the static block before the descriptor, because the descriptor builder takes the
     * serializer itself.
     */
    public static final ServerRecordSerializer INSTANCE;
    private static final DescriptorBuilder descriptor;
    private static final KSerializer string = SerializerJoin.fromReal(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE));
    private static final KSerializer nullableString = BuiltinSerializers.nullable(string);
    /**
     * Keys use the Jellyfin SDK's UUIDSerializer, bridged to the files' interface; values use the
     * stored-user serializer.
     */
    private static final KSerializer credentialsSerializer = new MapSerializer(SerializerJoin.fromReal(new UUIDSerializer()), AuthenticationStoreUserSerializer.INSTANCE, (byte) 1);
    private static final String[] NAMES = {"name", "address", "version", "loginDisclaimer", "splashscreenEnabled", "setupCompleted", "lastUsed", "lastRefreshed", "credentials"};

    static {
        ServerRecordSerializer serializer = INSTANCE = new ServerRecordSerializer();
        DescriptorBuilder builder = new DescriptorBuilder("unnamed.ServerRecord", serializer, NAMES.length);
        for (int i = 0; i < NAMES.length; i++) {
            builder.addElement(NAMES[i], false);
        }
        descriptor = builder;
    }

    @Override
    public Requirement getDescriptor() {
        return descriptor;
    }

    /**
     * Returned in element order, one per NAMES entry; the Boolean and Long serializers are wrapped
     * anew on each call.
     */
    @Override
    public KSerializer[] childSerializers() {
        KSerializer bool = SerializerJoin.fromReal(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
        KSerializer longs = SerializerJoin.fromReal(kotlinx.serialization.internal.LongSerializer.INSTANCE);
        return new KSerializer[]{string, string, nullableString, nullableString, bool, bool, longs, longs, credentialsSerializer};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return Helpers.EMPTY_SERIALIZERS;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        StructReader reader = decoder.beginStructure(descriptor);
        String name = null;
        String address = null;
        String version = null;
        String loginDisclaimer = null;
        boolean splashscreenEnabled = false;
        boolean setupCompleted = false;
        long lastUsed = 0L;
        long lastRefreshed = 0L;
        Map credentials = null;
        // Bit i is set once element i has been read.
        int seen = 0;
        while (true) {
            // An index of -1 ends the structure; otherwise elements may arrive in any order and
            // are placed by index.
            int index = reader.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0: name = reader.decodeStringElement(descriptor, 0); break;
                case 1: address = reader.decodeStringElement(descriptor, 1); break;
                // The value read so far is passed along, so a repeated element can build on the
                // earlier one.
                case 2: version = (String) reader.decodeNullableSerializableElement(descriptor, 2, nullableString, version); break;
                case 3: loginDisclaimer = (String) reader.decodeNullableSerializableElement(descriptor, 3, nullableString, loginDisclaimer); break;
                case 4: splashscreenEnabled = reader.decodeBooleanElement(descriptor, 4); break;
                case 5: setupCompleted = reader.decodeBooleanElement(descriptor, 5); break;
                case 6: lastUsed = reader.decodeLongElement(descriptor, 6); break;
                case 7: lastRefreshed = reader.decodeLongElement(descriptor, 7); break;
                case 8: credentials = (Map) reader.decodeSerializableElement(descriptor, 8, credentialsSerializer, credentials); break;
                // throwUnknownField always throws, so the bit line below never runs for an index
                // outside 0 to 8.
                default: SerializationErrors.throwUnknownField(index);
            }
            // A repeated element is decoded again and the later value wins; its bit is already
            // set, so seen does not change.
            seen |= 1 << index;
        }
        reader.endStructure(descriptor);
        // 0x1FF is the nine low bits. A stored record that lacks lastRefreshed leaves seen at
        // 0x17F, and the missing-field error names that element.
        if (seen != 0x1FF) {
            SerializationErrors.throwMissingFields(seen, 0x1FF, descriptor);
        }
        // This is reached only when all nine elements were read, so no field keeps its starting
        // null or zero unless that value was itself decoded.
        return new ServerRecord(name, address, version, loginDisclaimer, splashscreenEnabled, setupCompleted, lastUsed, lastRefreshed, credentials);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ServerRecord server = (ServerRecord) value;
        StructWriter writer = encoder.beginStructure(descriptor);
        // All nine elements are always written in index order, nulls included, so a written record
        // has every element that deserialize requires.
        writer.encodeStringElement(descriptor, 0, server.name);
        writer.encodeStringElement(descriptor, 1, server.address);
        writer.encodeNullableSerializableElement(descriptor, 2, nullableString, server.version);
        writer.encodeNullableSerializableElement(descriptor, 3, nullableString, server.loginDisclaimer);
        writer.encodeBooleanElement(descriptor, 4, server.splashscreenEnabled);
        writer.encodeBooleanElement(descriptor, 5, server.setupCompleted);
        writer.encodeLongElement(descriptor, 6, server.lastUsed);
        writer.encodeLongElement(descriptor, 7, server.lastRefreshed);
        writer.encodeElement(descriptor, 8, credentialsSerializer, server.credentials);
        writer.endStructure(descriptor);
    }
}
