/*
 * Checks a descriptor's name and wraps it with its kind. The factory takes the kind first, the
 * reverse of the wrapper constructor's argument order.
 */
package unnamed;

/**
 * kotlinx.serialization's PrimitiveSerialDescriptor(serialName, kind).
 */
public final class PrimitiveSerialDescriptorFactory {
    private PrimitiveSerialDescriptorFactory() {
    }

    public static WrappedPrimitiveDescriptor create(DescriptorKind kind, String serialName) {
        // Because of trim, a name made only of whitespace counts as blank and is rejected too.
        if (serialName.trim().length() == 0) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        return new WrappedPrimitiveDescriptor(serialName, kind);
    }

    /** The generated constructors' missing-field error (kotlinx's throwMissingFieldException). */
    public static void throwMissingField(int seen, int required, Requirement descriptor) {
        SerializationErrors.throwMissingFields(seen, required, descriptor);
    }
}
