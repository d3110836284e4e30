/*
 * Raises kotlinx.serialization's own exceptions for the files' serializers and converts the files'
 * descriptor to the library's where one is needed. The class has no instances.
 */
package unnamed;

/**
 * kotlinx.serialization's errors for a class serializer's constructor, joined to the served
 * library's.
 */
public final class SerializationErrors {
    private SerializationErrors() {
    }

    /**
     * Throws the library's MissingFieldException naming each element whose bit is in required but
     * not in seen.
     */
    public static void throwMissingFields(int seen, int required, Requirement descriptor) {
        // Bit i stands for element i: with required 0x1FF and seen 0x17F only bit 7 is missing, so
        // element 7's name is reported.
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, required, DescriptorJoin.toReal(descriptor));
    }

    /** Throws the library's UnknownFieldException: the decoder gave an element index the class lacks. */
    public static void throwUnknownField(int index) {
        // index is an element index from the decoder that no case of the class matched.
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    /**
     * Throws the library's SerializationException for a type that no serializer (here: no
     * contextual one in the module) is registered for, with the library's message.
     */
    public static void serializerNotFound(TypeKey type) {
        throw new kotlinx.serialization.SerializationException("Serializer for class '" + TypeNames.nameOf(type) + "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n");
    }
}
