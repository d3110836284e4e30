/*
 * Wraps a function that builds one serializer from a list of type-argument serializers, so a
 * contextual entry can be resolved for each use. Equality and hashing follow only the wrapped
 * function, so two wrappers around the same function count as one entry.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * kotlinx.serialization's ContextualProvider.WithTypeArguments: builds the serializer from the
 * serializers of the type arguments.
 */
public final class DeserializerWrapper extends ContextualEntry {
    public final Function1 provider;

    public DeserializerWrapper(Function1 provider) {
        this.provider = provider;
    }

    @Override
    public KSerializer resolve(List typeArgumentsSerializers) {
        return (KSerializer) this.provider.invoke(typeArgumentsSerializers);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeserializerWrapper && ((DeserializerWrapper) other).provider.equals(this.provider);
    }

    @Override
    public int hashCode() {
        return this.provider.hashCode();
    }
}
