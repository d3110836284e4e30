/*
 * Reads and writes ServerVersion as a structure of five indexed elements. Deserializing decodes
 * elements in whatever order the decoder reports them, records each one it sees in a bit mask, and
 * passes that mask with the values to the ServerVersion constructor. Serializing always writes
 * major, minor and patch. It writes build only when it is non-null or defaults are forced. It
 * writes stringParts only when defaults are forced or the value differs from one derived from the
 * other fields.
 */
package unnamed;

/**
 * Serializer for {@link ServerVersion}
 */
public final class ServerVersionSerializer implements GeneratedSerializer {
    public static final ServerVersionSerializer instance;
    private static final Requirement descriptor;

    static {
        ServerVersionSerializer serializer = instance = new ServerVersionSerializer();
        // Elements are added in index order 0 to 4, which the decode switch and the encode calls
        // both rely on. Build and stringParts are added with true, the other three with false.
        DescriptorBuilder builder = new DescriptorBuilder("org.jellyfin.sdk.model.ServerVersion", serializer, 5);
        builder.addElement("major", false);
        builder.addElement("minor", false);
        builder.addElement("patch", false);
        builder.addElement("build", true);
        builder.addElement("stringParts", true);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Requirement descriptor = ServerVersionSerializer.descriptor;
        StructReader decoder2 = decoder.beginStructure(descriptor);
        int reading = 1;
        // Bits: 1 major, 2 minor, 4 patch, 8 build, 16 stringParts. For example, input holding
        // only major and minor yields 3.
        int seen = 0;
        int major = 0;
        int minor = 0;
        int patch = 0;
        int stringParts = 0;
        Integer build = null;
        while (reading != 0) {
            int elementNum = decoder2.decodeElementIndex(descriptor);
            // An index of -1 from the decoder ends the loop.
            if (elementNum != -1) {
                if (elementNum != 0) {
                    if (elementNum != 1) {
                        if (elementNum != 2) {
                            if (elementNum != 3) {
                                if (elementNum == 4) {
                                    stringParts = decoder2.decodeIntElement(descriptor, 4);
                                    seen |= 0x10;
                                    continue;
                                }
                                // Any index outside 0 to 4 is passed to throwUnknownField; the
                                // null return is reached only if that call returns.
                                SerializationErrors.throwUnknownField(elementNum);
                                return null;
                            }
                            // The current build value is handed in as the previous value for this
                            // element.
                            build = (Integer) decoder2.decodeNullableSerializableElement(
                                    descriptor, 3, IntSerializer.INSTANCE, build
                            );
                            seen |= 8;
                            continue;
                        }
                        patch = decoder2.decodeIntElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    }
                    minor = decoder2.decodeIntElement(descriptor, 1);
                    seen |= 2;
                    continue;
                }
                major = decoder2.decodeIntElement(descriptor, 0);
                seen |= 1;
                continue;
            }
            reading = 0;
        }
        decoder2.endStructure(descriptor);
        // Elements that never appeared keep 0, or null for build. The seen mask tells the
        // constructor which ones were actually read.
        return new ServerVersion(
                seen, major, minor, patch, build, stringParts);
    }

    @Override
    public final Requirement getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ServerVersion serverVersion = (ServerVersion) value;
        Requirement selfDesc = ServerVersionSerializer.descriptor;
        StructWriter output = encoder.beginStructure(selfDesc);
        int major = serverVersion.major;
        int stringParts = serverVersion.stringParts;
        Integer build = serverVersion.build;
        output.encodeIntElement(0, major, selfDesc);
        output.encodeIntElement(1, serverVersion.minor, selfDesc);
        int patch = serverVersion.patch;
        output.encodeIntElement(2, patch, selfDesc);
        if (output.shouldEncodeElementDefault(selfDesc)
                || build != null) {
            output.encodeNullableSerializableElement(
                    selfDesc, 3, IntSerializer.INSTANCE, build
            );
        }
        // value that stringParts takes by default
        int defaultStringParts;
        // Derives the stringParts default. For example, 12.0.0 with no build gives 2. Then 10.8.0
        // with no build gives 3, 12.0.1 gives 3, and any version with a build gives 4.
        if (major < 12 || patch != 0 || build != null) {
            if (build != null) {
                defaultStringParts = 4;
            } else {
                defaultStringParts = 3;
            }
        } else {
            defaultStringParts = 2;
        }
        // A stringParts equal to the derived default is left out unless defaults are forced.
        if (output.shouldEncodeElementDefault(selfDesc) || stringParts != defaultStringParts) {
            output.encodeIntElement(4, stringParts, selfDesc);
        }
        output.endStructure(selfDesc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return Helpers.EMPTY_SERIALIZERS;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Order matches element indexes 0 to 4, with index 3 wrapped as nullable for build.
        return new KSerializer[]{intSerializer, intSerializer, intSerializer, BuiltinSerializers.nullable(intSerializer), intSerializer};
    }
}
