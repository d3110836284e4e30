/*
 * Declares the primitive, enum, inline, structure and collection writers that a serializer writes
 * through, plus three one-letter defaults that forward to encodeInline, encodeLong and
 * beginCollection.
 */
package unnamed;

/**
 * kotlinx.serialization's Encoder. EncoderJoin runs it over the served library's encoders; the
 * short names some files call are the same members.
 */
public interface Encoder {
    /**
     * A non-null value of a nullable type is preceded by encodeNotNullMark, and a null is written
     * with encodeNull.
     */
    void encodeNotNullMark();

    void encodeNull();

    void encodeBoolean(boolean value);

    void encodeByte(byte value);

    void encodeShort(short value);

    void encodeChar(char value);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeFloat(float value);

    void encodeDouble(double value);

    void encodeString(String value);

    void encodeEnum(Requirement descriptor, int index);

    Encoder encodeInline(Requirement descriptor);

    /**
     * The returned writer must be closed with endStructure on the same descriptor once its
     * elements are written.
     */
    StructWriter beginStructure(Requirement descriptor);

    CompositeWriter beginCollection(Requirement descriptor, int size);

    void encodeSerializableValue(KSerializer serializer, Object value);

    default Encoder l(Requirement descriptor) {
        return encodeInline(descriptor);
    }

    default void A(long value) {
        encodeLong(value);
    }

    default CompositeWriter D(Requirement descriptor, int size) {
        return beginCollection(descriptor, size);
    }
}
