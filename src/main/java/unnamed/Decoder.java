/*
 * Declares the reading side of serialization in the files' types: primitive reads, enums by
 * descriptor, inline and structured values, and whole values through a serializer.
 */
package unnamed;

/**
 * kotlinx.serialization's Decoder. DecoderJoin runs it over the served library's decoders; the
 * short names some files call are the same members.
 */
public interface Decoder {
    /** True when the next value is not null. */
    boolean decodeNotNullMark();

    Object decodeNull();

    boolean decodeBoolean();

    byte decodeByte();

    short decodeShort();

    char decodeChar();

    int decodeInt();

    long decodeLong();

    float decodeFloat();

    double decodeDouble();

    String decodeString();

    int decodeEnum(Requirement descriptor);

    Decoder decodeInline(Requirement descriptor);

    StructReader beginStructure(Requirement descriptor);

    Object decodeSerializableValue(KSerializer serializer);

    /**
     * p, u and c only forward to decodeInline, decodeLong and beginStructure, so an implementation
     * supplies the full members and gets the short names free.
     */
    default Decoder p(Requirement descriptor) {
        return decodeInline(descriptor);
    }

    default long u() {
        return decodeLong();
    }

    default StructReader c(Requirement descriptor) {
        return beginStructure(descriptor);
    }
}
