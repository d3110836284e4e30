/*
 * Declares the one lookup a contextual entry must offer: from the type arguments' serializers to
 * the class's serializer.
 */
package unnamed;

import java.util.List;

/**
 * kotlinx.serialization's ContextualProvider: what a serializers module holds for a class that is
 * serialized contextually; given the type arguments, it gives the serializer.
 */
public abstract class ContextualEntry {
    public abstract KSerializer resolve(List typeArgumentsSerializers);
}
