/*
 * create wraps a primitive serializer in an anonymous GeneratedSerializer whose only child is that
 * primitive, and hands it to InlineDescriptor under the given name. The wrapper serves only to
 * describe the element. Its own getDescriptor, deserialize and serialize all throw, so it can
 * never read or write a value itself.
 */
package unnamed;

/**
 * kotlinx.serialization's InlinePrimitiveDescriptor.
 */
public final class InlineDescriptors {
    private InlineDescriptors() {
    }

    /** The descriptor of a value class named name that wraps what primitive reads and writes. */
    public static InlineDescriptor create(final KSerializer primitive, String name) {
        return new InlineDescriptor(name, new GeneratedSerializer() {
            @Override
            public KSerializer[] childSerializers() {
                return new KSerializer[]{primitive};
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                // It has no type parameters, so it returns the shared empty array.
                return Helpers.EMPTY_SERIALIZERS;
            }

            @Override
            public Requirement getDescriptor() {
                throw new IllegalStateException("unsupported");
            }

            @Override
            public Object deserialize(Decoder decoder) {
                throw new IllegalStateException("unsupported");
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                throw new IllegalStateException("unsupported");
            }
        });
    }
}
