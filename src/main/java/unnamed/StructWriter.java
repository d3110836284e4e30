/*
 * Writes one structure element by element: each encode...Element call names the structure's
 * descriptor and the element's index, and endStructure closes the structure once its last element
 * is written.
 */
package unnamed;

/**
 * kotlinx.serialization's CompositeEncoder: writes the elements of one structure.
 */
public interface StructWriter {
    /**
     * Whether an element that holds its default is written anyway. The served Json answers from
     * its encodeDefaults setting alone, whatever the element, so callers pass no index.
     */
    boolean shouldEncodeElementDefault(Requirement descriptor);

    void encodeBooleanElement(Requirement descriptor, int index, boolean value);

    /**
     * The order here is index, value, descriptor, unlike the other element writers, which take the
     * descriptor first.
     */
    void encodeIntElement(int index, int value, Requirement descriptor);

    void encodeLongElement(Requirement descriptor, int index, long value);

    void encodeStringElement(Requirement descriptor, int index, String value);

    /** The library's encodeInlineElement. */
    Encoder encodeElement(Requirement descriptor, int index);

    /** The library's encodeSerializableElement. */
    void encodeElement(Requirement descriptor, int index, KSerializer serializer, Object value);

    void encodeNullableSerializableElement(Requirement descriptor, int index, KSerializer serializer, Object value);

    /**
     * Called after the last element; no element of this structure may be written after it.
     */
    void endStructure(Requirement descriptor);
}
