/*
 * Collects serializer registrations into five hash maps keyed by `TypeKey`: contextual entries,
 * polymorphic serializers per base class, serial-name lookups per base class, and default
 * serializer and deserializer providers. Each add method accepts a repeat registration when the
 * new value equals the stored one, and rejects an unequal one. `exportTo` replays the contextual,
 * polymorphic and default maps into another `ModuleCollector`. `copy` hands the same map objects
 * to a new module, so later registrations through either module show up in both.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * kotlinx.serialization's SerializersModule under the files' names: the contextual, polymorphic
 * and default serializers by class. (The files gave the same name to the codec capabilities,
 * now DeviceCodecSupport, and to the subtitle frame source, now AssSubtitleFrames.)
 */
public final class MediaSerializersModule implements ModuleCollector {

    /**
     * Maps a `TypeKey` to a `ContextualEntry`; `exportTo` handles `SerializerWrapper` and
     * `DeserializerWrapper` values here.
     */
    public final Object contextualSerializers;
    /**
     * Maps a base `TypeKey` to an inner map from subclass `TypeKey` to `KSerializer`.
     */
    public Object polymorphicSerializers;
    public Object defaultSerializers;
    /**
     * Maps a base `TypeKey` to an inner map from serial name to `KSerializer`;
     * `addPolymorphicSerializer` uses it to catch two subclasses sharing one serial name.
     */
    public Object codecInfoHolder;
    public Object defaultDeserializers;
    /**
     * Set to true by `registerContextual` when a contextual key's Java class is an interface;
     * nothing here resets it.
     */
    public boolean hasInterfaces;

    /**
     * The maps are stored as given, and the add methods later cast them to `HashMap`, so other
     * `Map` implementations fail at the first registration.
     */
    public MediaSerializersModule(Map contextual, Map polymorphic, Map defaults, Map polymorphicByName,
            Map deserializerDefaults, boolean hasInterfaces) {
        contextualSerializers = contextual;
        polymorphicSerializers = polymorphic;
        defaultSerializers = defaults;
        codecInfoHolder = polymorphicByName;
        defaultDeserializers = deserializerDefaults;
        this.hasInterfaces = hasInterfaces;
    }

    /**
     * Starts with five empty maps and `hasInterfaces` false.
     */
    public MediaSerializersModule() {
        contextualSerializers = new HashMap<>();
        polymorphicSerializers = new HashMap<>();
        defaultSerializers = new HashMap<>();
        codecInfoHolder = new HashMap<>();
        defaultDeserializers = new HashMap<>();
    }


    public static KSerializer getContextualSerializer(MediaSerializersModule mediaSerializersModule, TypeKey reference) {
        // A missing entry, or one that does not resolve to a KSerializer, gives null.
        ContextualEntry entry = (ContextualEntry) ((Map) mediaSerializersModule.contextualSerializers).get(reference);
        Object contextualFactory;
        if (entry != null) {
            contextualFactory = entry.resolve(EmptyList.INSTANCE);
        } else {
            contextualFactory = null;
        }
        if (contextualFactory instanceof KSerializer) {
            return (KSerializer) contextualFactory;
        }
        return null;
    }

    public static void registerContextual(MediaSerializersModule mediaSerializersModule, TypeKey reference,
            ContextualEntry provider) {
        HashMap serializers = (HashMap) mediaSerializersModule.contextualSerializers;
        ContextualEntry existing = (ContextualEntry) serializers.get(reference);
        // An equal provider passes this check and is simply put again; an unequal one throws
        // before anything is stored.
        if (existing != null && !existing.equals(provider)) {
            throw new SerializerException("Contextual serializer or serializer provider for " + reference + " already registered in this module");
        }
        serializers.put(reference, provider);
        // The interface check runs after the put, so the entry is stored even when it flips the
        // flag.
        if (AuthenticateMethod.toJavaClass(reference).isInterface()) {
            mediaSerializersModule.hasInterfaces = true;
        }
    }

    @Override
    public void addContextualSerializer(TypeKey reference, KSerializer serializer) {
        // The wrapper is what `exportTo` later unwraps back into a serializer for the target
        // collector.
        registerContextual(this, reference, new SerializerWrapper(serializer));
    }

    @Override
    public void addDefaultDeserializer(TypeKey reference, Function1 provider) {
        HashMap providers = (HashMap) defaultDeserializers;
        Function1 existing = (Function1) providers.get(reference);
        if (existing != null && !existing.equals(provider)) {
            // On conflict the failure goes to `ModuleErrors.fail`, and the method returns without
            // storing, so the earlier provider stays in place.
            ModuleErrors.fail("Default deserializers provider for ", reference, " is already registered: ", existing);
            return;
        }
        providers.put(reference, provider);
    }

    @Override
    public void addDefaultSerializer(TypeKey reference, Function1 provider) {
        HashMap providers = (HashMap) defaultSerializers;
        Function1 existing = (Function1) providers.get(reference);
        if (existing != null && !existing.equals(provider)) {
            // Same rule as default deserializers: an unequal second provider is reported and not
            // stored.
            ModuleErrors.fail("Default serializers provider for ", reference, " is already registered: ", existing);
            return;
        }
        providers.put(reference, provider);
    }

    @Override
    public void addPolymorphicSerializer(TypeKey reference, TypeKey reference2, KSerializer serializer) {
        // The serial name comes from the serializer's descriptor and is the key into the per-base
        // name map.
        String serialName = serializer.getDescriptor().getSerialName();
        HashMap byClass = (HashMap) polymorphicSerializers;
        Object classMap = byClass.get(reference);
        // Inner maps are created on the first registration for a base, before the conflict checks,
        // so a rejected first registration still leaves empty inner maps behind.
        if (classMap == null) {
            classMap = new HashMap<>();
            byClass.put(reference, classMap);
        }
        Map map = (Map) classMap;
        HashMap byName = (HashMap) codecInfoHolder;
        Object nameMap = byName.get(reference);
        if (nameMap == null) {
            nameMap = new HashMap<>();
            byName.put(reference, nameMap);
        }
        Map map2 = (Map) nameMap;
        KSerializer previous = (KSerializer) map.get(reference2);
        // The class conflict is checked first, then the name conflict.
        if (previous != null && !previous.equals(serializer)) {
            throw new SerializerException("Serializer for " + reference2 + " already registered in the scope of " + reference);
        }
        KSerializer sameName = (KSerializer) map2.get(serialName);
        // For example, if Circle under base Shape is registered with name "circle", registering
        // Square with a different serializer also named "circle" finds Circle's entry below and
        // throws an `IllegalArgumentException` naming both.
        if (sameName != null && !sameName.equals(serializer)) {
            Object found;
            Iterator it = map.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                Object next = it.next();
                // The search matches by identity against the serializer found under that name.
                if (((Map.Entry) next).getValue() == sameName) {
                    found = next;
                    break;
                }
            }
            Map.Entry entry = (Map.Entry) found;
            if (entry != null) {
                TypeKey key = (TypeKey) entry.getKey();
                if (key != null) {
                    throw new IllegalArgumentException("Multiple polymorphic serializers in a scope of '" + reference + "' have the same serial name '" + serialName + "': " + serializer + " for '" + reference2 + "' and " + sameName + " for '" + key + "'");
                }
            }
            // This is reached when no subclass entry holds the serializer registered under this
            // name.
            throw new IllegalStateException(("Name " + serialName + " is registered in the module but no Kotlin class is associated with it.").toString());
        }
        // Both maps are written only after both checks pass.
        map.put(reference2, serializer);
        map2.put(serialName, serializer);
    }

    @Override
    public void addContextualDeserializer(TypeKey reference, Function1 provider) {
        registerContextual(this, reference, new DeserializerWrapper(provider));
    }

    /**
     * This is a shallow copy: the new module receives the same map instances, not copies of their
     * contents.
     */
    public MediaSerializersModule copy() {
        return new MediaSerializersModule((HashMap) contextualSerializers, (HashMap) polymorphicSerializers,
                (HashMap) defaultSerializers, (HashMap) codecInfoHolder, (HashMap) defaultDeserializers, hasInterfaces);
    }

    public void exportTo(ModuleCollector collector) {
        // Each contextual entry is replayed according to its wrapper type; any other entry type
        // goes to `ThrowHelper.unreachable`, and export stops there.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) contextualSerializers).entrySet()) {
            TypeKey key = (TypeKey) entry.getKey();
            ContextualEntry value = (ContextualEntry) entry.getValue();
            if (value instanceof SerializerWrapper) {
                collector.addContextualSerializer(key, ((SerializerWrapper) value).serializer);
                continue;
            }
            if (value instanceof DeserializerWrapper) {
                collector.addContextualDeserializer(key, ((DeserializerWrapper) value).provider);
                continue;
            }
            ThrowHelper.unreachable();
            return;
        }
        // Only the class-keyed map is replayed, because the target's `addPolymorphicSerializer`
        // rebuilds its name map from each serializer's descriptor.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) polymorphicSerializers).entrySet()) {
            TypeKey key = (TypeKey) entry.getKey();
            for (Map.Entry subEntry : (Set<Map.Entry>) ((Map) entry.getValue()).entrySet()) {
                TypeKey subKey = (TypeKey) subEntry.getKey();
                KSerializer value = (KSerializer) subEntry.getValue();
                collector.addPolymorphicSerializer(key, subKey, value);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) defaultSerializers).entrySet()) {
            TypeKey key = (TypeKey) entry.getKey();
            Function1 value = (Function1) entry.getValue();
            // Each default provider is checked with `Preconditions.checkArity` for an arity of 1
            // before it is passed on.
            Preconditions.checkArity(1, value);
            collector.addDefaultSerializer(key, value);
        }
        // Default deserializers are exported last, after contextual, polymorphic and default
        // serializer entries.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) defaultDeserializers).entrySet()) {
            TypeKey key = (TypeKey) entry.getKey();
            Function1 value = (Function1) entry.getValue();
            Preconditions.checkArity(1, value);
            collector.addDefaultDeserializer(key, value);
        }
    }

}
