/*
 * Defines the serializer contract the files' code implements: a descriptor, deserialize reading a
 * value from a Decoder, and serialize writing one to an Encoder.
 */
package unnamed;

/**
 * kotlinx.serialization's KSerializer under the files' names. The files' descriptors, decoders and
 * encoders have their own member names, so this is not the library interface itself;
 * SerializerJoin turns one into the library's, and back, so that the served kotlinx Json runs it.
 */
public interface KSerializer {
    Requirement getDescriptor();

    Object deserialize(Decoder decoder);

    void serialize(Encoder encoder, Object value);
}
