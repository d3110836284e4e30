/*
 * Bridges the files' KSerializer and the library's in both directions with two wrappers. Joined
 * holds a library serializer under the files' interface, and Shown holds a files' serializer under
 * the library's. Descriptors are converted through DescriptorJoin, and Shown wraps the library's
 * coders in DecoderJoin and EncoderJoin before calling the files' serializer.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Joins the files' serializers (KSerializer) to the served kotlinx.serialization's KSerializer,
 * both ways, so that the library's Json encodes and decodes with the files' serializers.
 */
public final class SerializerJoin {
    private SerializerJoin() {
    }

    public static kotlinx.serialization.KSerializer toReal(KSerializer serializer) {
        // Unwraps instead of wrapping again, so toReal(fromReal(s)) gives back the library
        // serializer s itself and wrappers never stack.
        if (serializer instanceof Joined) {
            return ((Joined) serializer).serializer;
        }
        return new Shown(serializer);
    }

    public static KSerializer fromReal(kotlinx.serialization.KSerializer serializer) {
        // The same unwrapping the other way: fromReal(toReal(s)) returns the files' serializer s
        // itself.
        if (serializer instanceof Shown) {
            return ((Shown) serializer).serializer;
        }
        return new Joined(serializer);
    }

    /** A library serializer under the files' names; it reads and writes through joined coders. */
    public static final class Joined implements KSerializer {
        public final kotlinx.serialization.KSerializer serializer;

        public Joined(kotlinx.serialization.KSerializer serializer) {
            this.serializer = serializer;
        }

        @Override
        public Requirement getDescriptor() {
            return DescriptorJoin.fromReal(this.serializer.getDescriptor());
        }

        @Override
        public Object deserialize(Decoder decoder) {
            // Reads by handing itself back to the files' decoder, which decides how the wrapped
            // library serializer is reached.
            return decoder.decodeSerializableValue(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encoder.encodeSerializableValue(this, value);
        }
    }

    /** A serializer of the files shown to the library. */
    static final class Shown implements kotlinx.serialization.KSerializer {
        final KSerializer serializer;

        Shown(KSerializer serializer) {
            this.serializer = serializer;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return DescriptorJoin.toReal(this.serializer.getDescriptor());
        }

        @Override
        public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            // Each call builds a fresh DecoderJoin around the library's decoder.
            return this.serializer.deserialize(new DecoderJoin(decoder));
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            this.serializer.serialize(new EncoderJoin(encoder), value);
        }
    }
}
