/*
 * Configures the JSON builder that AuthenticationStore's files are read and written with. It sets
 * the flags and installs a serializers module whose only entry is a contextual UUID serializer.
 * The builder is changed in place and Unit is returned.
 */
package unnamed;

import java.util.HashMap;
import java.util.UUID;

import kotlin.Unit;
import org.jellyfin.sdk.model.serializer.UUIDSerializer;

/**
 * The builder action of AuthenticationStore's Json: sets its options and a serializers module
 * with the UUID serializer; TypedHandler kind 24 hands on here.
 */
public final class StoreJsonSettings implements Consumer {
    @Override
    public final Object apply(Object p) {
        Unit unit = UnitValue.INSTANCE;
        // Configures a serializer module with one contextual serializer for UUID and
        // strict mode on.
        JsonSettings it = (JsonSettings)p;
        it.getClass();
        it.strictMode = true;
        HashMap contextualMap = new HashMap<>();
        HashMap polymorphicMap = new HashMap<>();
        HashMap defaultCallbackMap = new HashMap<>();
        HashMap codecMap = new HashMap<>();
        HashMap deserializerMap = new HashMap<>();
        UUIDSerializer serializer = new UUIDSerializer();
        // The key is built from UUID.class just as StoredServersReader builds its lookup key, so
        // the lookup there finds this entry.
        TypeKey uuidKey = TypeKeys.of(UUID.class);
        // The UUID serializer is wrapped as a contextual provider; StoredServersReader fetches it
        // from the module to decode the stored map's keys.
        SerializerWrapper provider = new SerializerWrapper(SerializerJoin.fromReal(serializer));
        // The map was just created empty, so this lookup finds nothing here, but it keeps
        // the same rule as any other registration: a second, different provider for the
        // same type is an error, while an equal one is accepted.
        ContextualEntry existing = (ContextualEntry) contextualMap.get(uuidKey);
        if (existing != null && !existing.equals(provider)) {
            String message = "Contextual serializer or serializer provider for " + uuidKey
                    + " already registered in this module";
            throw new SerializerException(message);
        }
        contextualMap.put(uuidKey, provider);
        // The last module argument is true only when the registered type is an interface;
        // UUID is a class, so here it is false.
        boolean isInterface = AuthenticateMethod.javaClassOf(uuidKey).isInterface();
        // The four other maps stay empty, so the module holds the UUID entry and nothing else.
        it.serializersModule = new MediaSerializersModule(contextualMap, polymorphicMap, defaultCallbackMap, codecMap, deserializerMap, isInterface);
        it.encodeDefaults = true;
        return unit;
    }
}
