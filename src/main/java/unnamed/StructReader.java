/*
 * The reading half of a structure's decoding: a serializer asks for element indexes until -1,
 * reads each element with the typed call for that index, then ends the structure.
 */
package unnamed;

/**
 * kotlinx.serialization's CompositeDecoder: reads the elements of one structure.
 */
public interface StructReader {
    /** The next element's index, or -1 when the structure has no more. */
    int decodeElementIndex(Requirement descriptor);

    int decodeCollectionSize(Requirement descriptor);

    /**
     * When true, the caller may read all elements in order without asking for indexes.
     */
    boolean decodeSequentially();

    boolean decodeBooleanElement(Requirement descriptor, int index);

    int decodeIntElement(Requirement descriptor, int index);

    long decodeLongElement(Requirement descriptor, int index);

    String decodeStringElement(Requirement descriptor, int index);

    /** The library's decodeInlineElement. */
    Decoder decodeElement(Requirement descriptor, int index);

    Object decodeSerializableElement(Requirement descriptor, int index, KSerializer serializer, Object previous);

    Object decodeNullableSerializableElement(Requirement descriptor, int index, KSerializer serializer, Object previous);

    void endStructure(Requirement descriptor);

    /**
     * h and a only forward to decodeElementIndex and endStructure, so implementing those two
     * covers them.
     */
    default int h(Requirement descriptor) {
        return decodeElementIndex(descriptor);
    }

    default void a(Requirement descriptor) {
        endStructure(descriptor);
    }
}
