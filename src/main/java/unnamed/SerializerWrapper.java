/*
 * Resolves a contextual lookup to the one serializer it was built with.
 */
package unnamed;

import java.util.List;

/**
 * kotlinx.serialization's ContextualProvider.Argless: one fixed serializer whatever the type
 * arguments. Equal when the serializers are, so that registering the same one twice is allowed.
 */
public final class SerializerWrapper extends ContextualEntry {
    public final KSerializer serializer;

    public SerializerWrapper(KSerializer serializer) {
        this.serializer = serializer;
    }

    /**
     * The type-argument serializers are never consulted, so every argument list gets the same
     * serializer.
     */
    @Override
    public KSerializer resolve(List typeArgumentsSerializers) {
        return this.serializer;
    }

    @Override
    public boolean equals(Object other) {
        // The serializer must not be null, since both equals and hashCode call it.
        return other instanceof SerializerWrapper && ((SerializerWrapper) other).serializer.equals(this.serializer);
    }

    @Override
    public int hashCode() {
        return this.serializer.hashCode();
    }
}
