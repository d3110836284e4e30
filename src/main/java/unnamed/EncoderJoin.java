/*
 * Adapts the library's kotlinx Encoder to the local Encoder interface by forwarding each call.
 * Descriptors and serializers are converted with DescriptorJoin.toReal and SerializerJoin.toReal
 * before they reach the library, and every encoder or composite encoder the library returns is
 * wrapped again, so callers only ever handle local types. Structure does the same for element
 * writes inside a structure or collection.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * The files' Encoder over an encoder of the served kotlinx.serialization (its Json's, say).
 */
public final class EncoderJoin implements Encoder {
    public final kotlinx.serialization.encoding.Encoder encoder;

    public EncoderJoin(kotlinx.serialization.encoding.Encoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public void encodeNotNullMark() {
        this.encoder.encodeNotNullMark();
    }

    @Override
    public void encodeNull() {
        this.encoder.encodeNull();
    }

    @Override
    public void encodeBoolean(boolean value) {
        this.encoder.encodeBoolean(value);
    }

    @Override
    public void encodeByte(byte value) {
        this.encoder.encodeByte(value);
    }

    @Override
    public void encodeShort(short value) {
        this.encoder.encodeShort(value);
    }

    @Override
    public void encodeChar(char value) {
        this.encoder.encodeChar(value);
    }

    @Override
    public void encodeInt(int value) {
        this.encoder.encodeInt(value);
    }

    @Override
    public void encodeLong(long value) {
        this.encoder.encodeLong(value);
    }

    @Override
    public void encodeFloat(float value) {
        this.encoder.encodeFloat(value);
    }

    @Override
    public void encodeDouble(double value) {
        this.encoder.encodeDouble(value);
    }

    @Override
    public void encodeString(String value) {
        this.encoder.encodeString(value);
    }

    @Override
    public void encodeEnum(Requirement descriptor, int index) {
        // The index is passed through unchanged, so it must be the constant's position among the
        // descriptor's elements.
        this.encoder.encodeEnum(DescriptorJoin.toReal(descriptor), index);
    }

    @Override
    public Encoder encodeInline(Requirement descriptor) {
        // Wrapping the returned inline encoder keeps the chain local, so nested inline values go
        // through the same conversions.
        return new EncoderJoin(this.encoder.encodeInline(DescriptorJoin.toReal(descriptor)));
    }

    @Override
    public StructWriter beginStructure(Requirement descriptor) {
        return new Structure(this.encoder.beginStructure(DescriptorJoin.toReal(descriptor)));
    }

    @Override
    public CompositeWriter beginCollection(Requirement descriptor, int size) {
        // Collections and structures share Structure, since the library returns a CompositeEncoder
        // for both.
        return new Structure(this.encoder.beginCollection(DescriptorJoin.toReal(descriptor), size));
    }

    @Override
    public void encodeSerializableValue(KSerializer serializer, Object value) {
        // The local serializer is converted at this boundary, so the library receives its own
        // serializer type.
        this.encoder.encodeSerializableValue(SerializerJoin.toReal(serializer), value);
    }

    /** The files' StructWriter over the library's CompositeEncoder. */
    public static final class Structure implements CompositeWriter {
        /**
         * Elements are written to this library encoder; each call should pass the descriptor its
         * structure was begun with.
         */
        public final CompositeEncoder encoder;

        public Structure(CompositeEncoder encoder) {
            this.encoder = encoder;
        }

        @Override
        public boolean shouldEncodeElementDefault(Requirement descriptor) {
            return this.encoder.shouldEncodeElementDefault(DescriptorJoin.toReal(descriptor), 0);
        }

        @Override
        public void encodeBooleanElement(Requirement descriptor, int index, boolean value) {
            this.encoder.encodeBooleanElement(DescriptorJoin.toReal(descriptor), index, value);
        }

        @Override
        public void encodeIntElement(int index, int value, Requirement descriptor) {
            // Takes index and value before the descriptor, unlike the other element writers, and
            // reorders them for the library call.
            this.encoder.encodeIntElement(DescriptorJoin.toReal(descriptor), index, value);
        }

        @Override
        public void encodeLongElement(Requirement descriptor, int index, long value) {
            this.encoder.encodeLongElement(DescriptorJoin.toReal(descriptor), index, value);
        }

        @Override
        public void encodeStringElement(Requirement descriptor, int index, String value) {
            this.encoder.encodeStringElement(DescriptorJoin.toReal(descriptor), index, value);
        }

        @Override
        public Encoder encodeElement(Requirement descriptor, int index) {
            // Writes an inline element through a new EncoderJoin, so the value goes through the
            // same conversions as top-level values.
            return new EncoderJoin(this.encoder.encodeInlineElement(DescriptorJoin.toReal(descriptor), index));
        }

        @Override
        public void encodeElement(Requirement descriptor, int index, KSerializer serializer, Object value) {
            this.encoder.encodeSerializableElement(DescriptorJoin.toReal(descriptor), index, SerializerJoin.toReal(serializer), value);
        }

        @Override
        public void encodeNullableSerializableElement(Requirement descriptor, int index, KSerializer serializer, Object value) {
            // The library writes either a null marker or the value, depending on whether value is
            // null.
            this.encoder.encodeNullableSerializableElement(DescriptorJoin.toReal(descriptor), index, SerializerJoin.toReal(serializer), value);
        }

        @Override
        public void endStructure(Requirement descriptor) {
            this.encoder.endStructure(DescriptorJoin.toReal(descriptor));
        }
    }
}
