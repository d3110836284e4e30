/*
 * Reads and writes a Developer as a two-element structure of nullable strings, using one
 * descriptor built in the static block. deserialize records in a bitmask which elements arrived
 * and passes that mask to Developer's constructor; serialize always writes both elements, nulls
 * included.
 */
package unnamed;

/**
 * The serializer of aboutlibraries' Developer: name and organisationUrl, each a string or null,
 * both required.
 */
public final class DeveloperSerializer implements GeneratedSerializer {
    public static final DeveloperSerializer INSTANCE;
    private static final DescriptorBuilder descriptor;
    /**
     * Both elements use this one nullable wrapper around the library's String serializer, so
     * childSerializers returns it twice.
     */
    private static final KSerializer nullableString = BuiltinSerializers.nullable(SerializerJoin.fromReal(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE)));

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor builder takes
        // the serializer itself.
        DeveloperSerializer serializer = INSTANCE = new DeveloperSerializer();
        DescriptorBuilder builder = new DescriptorBuilder("com.mikepenz.aboutlibraries.entity.Developer", serializer, 2);
        // The order of the elements fixes their indexes: name is 0 and organisationUrl is 1,
        // matching the indexes used in decode and encode.
        builder.addElement("name", false);
        builder.addElement("organisationUrl", false);
        descriptor = builder;
    }

    @Override
    public Requirement getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{nullableString, nullableString};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return Helpers.EMPTY_SERIALIZERS;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        StructReader reader = decoder.beginStructure(descriptor);
        // Bit 1 is name, bit 2 organisationUrl; Developer's constructor wants both.
        int seen = 0;
        String name = null;
        String organisationUrl = null;
        while (true) {
            // -1 ends the loop and any index other than 0 or 1 throws; a repeated index is decoded
            // again with the earlier value passed in, and its bit stays set.
            int index = reader.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                name = (String) reader.decodeNullableSerializableElement(descriptor, 0, nullableString, name);
                seen |= 1;
            } else if (index == 1) {
                organisationUrl = (String) reader.decodeNullableSerializableElement(descriptor, 1, nullableString, organisationUrl);
                seen |= 2;
            } else {
                throw new InvalidFormatException("An unknown field for index " + index);
            }
        }
        reader.endStructure(descriptor);
        // Reading only name gives seen 1, and reading both gives 3; what Developer does with a
        // missing bit is decided in its constructor.
        return new Developer(seen, name, organisationUrl);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Developer developer = (Developer) value;
        StructWriter writer = encoder.beginStructure(descriptor);
        writer.encodeNullableSerializableElement(descriptor, 0, nullableString, developer.name);
        writer.encodeNullableSerializableElement(descriptor, 1, nullableString, developer.organisationUrl);
        writer.endStructure(descriptor);
    }
}
