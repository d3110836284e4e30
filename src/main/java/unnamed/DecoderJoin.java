/*
 * Adapts a library decoder to the files' Decoder by forwarding each call one to one: primitives
 * pass straight through, descriptors and serializers are turned into library ones by
 * DescriptorJoin.toReal and SerializerJoin.toReal, and any decoder or composite decoder the
 * library hands back is wrapped again, so callers never touch a library type. The usual order is
 * beginStructure, then decodeElementIndex and element reads, then endStructure.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * The files' Decoder over a decoder of the served kotlinx.serialization (its Json's, say).
 */
public final class DecoderJoin implements Decoder {
    public final kotlinx.serialization.encoding.Decoder decoder;

    public DecoderJoin(kotlinx.serialization.encoding.Decoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public boolean decodeNotNullMark() {
        // In kotlinx.serialization a false answer means the caller must next call decodeNull to
        // consume the null.
        return this.decoder.decodeNotNullMark();
    }

    @Override
    public Object decodeNull() {
        return this.decoder.decodeNull();
    }

    @Override
    public boolean decodeBoolean() {
        return this.decoder.decodeBoolean();
    }

    @Override
    public byte decodeByte() {
        return this.decoder.decodeByte();
    }

    @Override
    public short decodeShort() {
        return this.decoder.decodeShort();
    }

    @Override
    public char decodeChar() {
        return this.decoder.decodeChar();
    }

    @Override
    public int decodeInt() {
        return this.decoder.decodeInt();
    }

    @Override
    public long decodeLong() {
        return this.decoder.decodeLong();
    }

    @Override
    public float decodeFloat() {
        return this.decoder.decodeFloat();
    }

    @Override
    public double decodeDouble() {
        return this.decoder.decodeDouble();
    }

    @Override
    public String decodeString() {
        return this.decoder.decodeString();
    }

    @Override
    public int decodeEnum(Requirement descriptor) {
        // The library answers the index of the matching element within the enum's descriptor, not
        // an ordinal of any Java enum.
        return this.decoder.decodeEnum(DescriptorJoin.toReal(descriptor));
    }

    @Override
    public Decoder decodeInline(Requirement descriptor) {
        // Wrapped again so the inline decoder keeps the files' types.
        return new DecoderJoin(this.decoder.decodeInline(DescriptorJoin.toReal(descriptor)));
    }

    @Override
    public StructReader beginStructure(Requirement descriptor) {
        // The returned Structure must be closed with endStructure on the same descriptor once its
        // elements are read.
        return new Structure(this.decoder.beginStructure(DescriptorJoin.toReal(descriptor)));
    }

    @Override
    public Object decodeSerializableValue(KSerializer serializer) {
        return this.decoder.decodeSerializableValue(SerializerJoin.toReal(serializer));
    }

    /** The files' StructReader over the library's CompositeDecoder. */
    public static final class Structure implements StructReader {
        public final CompositeDecoder decoder;

        public Structure(CompositeDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public int decodeElementIndex(Requirement descriptor) {
            // Answers an element index of the descriptor, CompositeDecoder.DECODE_DONE (-1) when
            // no elements remain, or UNKNOWN_NAME (-3) for an unrecognised key, which
            // DescriptorBuilder's constant mirrors.
            return this.decoder.decodeElementIndex(DescriptorJoin.toReal(descriptor));
        }

        @Override
        public int decodeCollectionSize(Requirement descriptor) {
            // A size of -1 means the format does not know the count ahead, so the caller must loop
            // on decodeElementIndex instead.
            return this.decoder.decodeCollectionSize(DescriptorJoin.toReal(descriptor));
        }

        @Override
        public boolean decodeSequentially() {
            // True lets the caller read elements 0, 1, 2 and on in order without asking
            // decodeElementIndex.
            return this.decoder.decodeSequentially();
        }

        @Override
        public boolean decodeBooleanElement(Requirement descriptor, int index) {
            return this.decoder.decodeBooleanElement(DescriptorJoin.toReal(descriptor), index);
        }

        @Override
        public int decodeIntElement(Requirement descriptor, int index) {
            return this.decoder.decodeIntElement(DescriptorJoin.toReal(descriptor), index);
        }

        @Override
        public long decodeLongElement(Requirement descriptor, int index) {
            return this.decoder.decodeLongElement(DescriptorJoin.toReal(descriptor), index);
        }

        @Override
        public String decodeStringElement(Requirement descriptor, int index) {
            return this.decoder.decodeStringElement(DescriptorJoin.toReal(descriptor), index);
        }

        @Override
        public Decoder decodeElement(Requirement descriptor, int index) {
            // decodeElement answers through the library's decodeInlineElement, wrapped so the
            // result is again the files' Decoder.
            return new DecoderJoin(this.decoder.decodeInlineElement(DescriptorJoin.toReal(descriptor), index));
        }

        @Override
        public Object decodeSerializableElement(Requirement descriptor, int index, KSerializer serializer, Object previous) {
            // previous is handed on unchanged for the library's own use.
            return this.decoder.decodeSerializableElement(DescriptorJoin.toReal(descriptor), index, SerializerJoin.toReal(serializer), previous);
        }

        @Override
        public Object decodeNullableSerializableElement(Requirement descriptor, int index, KSerializer serializer, Object previous) {
            return this.decoder.decodeNullableSerializableElement(DescriptorJoin.toReal(descriptor), index, SerializerJoin.toReal(serializer), previous);
        }

        @Override
        public void endStructure(Requirement descriptor) {
            this.decoder.endStructure(DescriptorJoin.toReal(descriptor));
        }
    }
}
