/*
 * Receives a serializers module's registrations one at a time. These are contextual serializers or
 * their providers, polymorphic subclasses of a base class, and a base class's default serializer
 * and deserializer providers.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * kotlinx.serialization's SerializersModuleCollector under the files' names: what a serializers
 * module hands its entries to.
 */
public interface ModuleCollector {
    void addContextualSerializer(TypeKey reference, KSerializer serializer);

    void addContextualDeserializer(TypeKey reference, Function1 provider);

    void addPolymorphicSerializer(TypeKey baseClass, TypeKey actualClass, KSerializer serializer);

    void addDefaultSerializer(TypeKey baseClass, Function1 provider);

    void addDefaultDeserializer(TypeKey baseClass, Function1 provider);
}
