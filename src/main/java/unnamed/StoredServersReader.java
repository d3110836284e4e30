/*
 * Loads the stored servers from the store's file. The text is parsed into a generic JSON tree, and
 * the integer version field decides what happens next. Only version 2 has its servers decoded,
 * into a map of UUID to ServerRecord, using the Json's own UUID serializer. Every other case
 * yields an empty map: a missing file does so silently, and the rest log an error or warning. The
 * result is always wrapped by MapUtils.toJsonObject.
 */
package unnamed;

import java.util.Map;
import java.util.UUID;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Reads the servers that AuthenticationStore keeps in its file, as the map its lazy value holds;
 * MultiTask kind 5 hands on here.
 */
public final class StoredServersReader implements hp1 {
    public final Object payload;

    public StoredServersReader(AuthenticationStore store) {
        // The store is held untyped and cast back in a, so nothing is read until a runs.
        this.payload = store;
    }

    @Override
    public final Object a() {
        Object o = null;
        AuthenticationStore store = (AuthenticationStore) payload;

        // The store's Json supplies both the parser and the UUID serializer used further down;
        // StoreJsonSettings built its module.
        Json json = store.json;
        // The map is replaced only by a successful version-2 decode, so every other path ends with
        // it empty.
        Map map = AlignmentCenter.EMPTY;
        // A missing store file is not an error. The method then returns an empty object
        // built from the empty map.
        if (store.getStoreFile().exists()) {
            StoreFile jsonObject;

            try {
                // Parsing into a generic tree first lets the version be read before any typed
                // decoding is tried.
                String text = FilesKt.readText(store.getStoreFile(), Charsets.UTF_8);
                json.getClass();

                JsonElementBase jsonElement = JsonTreeJoin.fromReal((kotlinx.serialization.json.JsonElement) json.decodeFromString(SerializerJoin.fromReal(kotlinx.serialization.json.JsonElement.Companion.serializer()), text));
                SerialDescriptor descriptor = JsonElements.descriptor;
                jsonElement.getClass();

                if (jsonElement instanceof StoreFile) {
                    jsonObject = (StoreFile) jsonElement;
                } else {
                    jsonObject = null;
                }

                // A document that parses but whose root is not a JSON object is not caught
                // by the handler above. expectType is expected to throw, and the throw
                // null after it is never reached.
                if (jsonObject == null) {
                    JsonElements.expectType(jsonElement, "JsonObject");

                    throw null;
                }
            } catch (SerializationException e) {
                AppLogger.logger.error(e, "Unable to read JSON", new Object[0]);
                // Unreadable JSON becomes an empty object, which has no version and so ends in the
                // corrupt warning below.
                jsonObject = new StoreFile(map);
            }

            JsonElementBase element = (JsonElementBase) jsonObject.get("version");
            Integer integer;
            if (element != null) {
                BaseText primitive = JsonElements.asPrimitive(element);
                Long longValue = null;

                try {
                     // A version that asLong rejects with MessageException is treated as missing.
                     longValue = JsonElements.asLong(primitive);
                } catch (MessageException messageException) {

                }

                if (longValue != null) {
                    long longValue2 = (long) longValue;
                    // The version is narrowed to an int only when it fits. For example,
                    // 4294967297 is out of range and is treated like a missing version, so
                    // the store is reported as corrupt.
                    if (-2147483648L > longValue2 || longValue2 > 2147483647L) {
                        integer = null;
                    } else {
                        integer = (int) longValue2;
                    }
                } else {
                    integer = null;
                }
            } else {
                integer = null;
            }
            // Only version 2 is decoded. Version 1, unknown versions and a missing version
            // are each logged, and all three leave the map empty.
            if (integer == null || integer != 1) {
                // For example, 1 reaches the migration warning, 2 is decoded, 3 gets the
                // unknown-version warning and null gets the corrupt warning.
                if (integer == null || integer != 2) {
                    if (integer == null) {
                        AppLogger.logger.warn("Authentication Store is corrupt!", new Object[0]);
                    } else {
                        AppLogger.logger.warn("Authentication Store is using an unknown version!", new Object[0]);
                    }
                } else {
                    Object servers = jsonObject.get("servers");
                    // A version-2 store with no "servers" key fails here with a
                    // NullPointerException. It does not fall back to an empty map.
                    servers.getClass();
                    JsonElementBase servers2 = (JsonElementBase) servers;
                    MediaSerializersModule module = json.serializersModule;
                    TypeKey key = TypeKeys.of(UUID.class);
                    module.getClass();
                    // The key serializer is the one registered in the Json's module, not a new
                    // UUIDSerializer, so keys decode only when StoreJsonSettings has registered
                    // it.
                    KSerializer uuidSerializer = MediaSerializersModule.getContextualSerializer(module, key);

                    // UUID keys need a contextual serializer registered in the JSON
                    // module. Without one, throwNotFound throws.
                    if (uuidSerializer == null) {
                        SerializationErrors.serializerNotFound(key);

                        throw null;
                    }
                    KSerializer serverInfoSerializer = ServerRecord.Companion.serializer();
                    // Values are decoded with ServerRecord's serializer, keys with the UUID one.
                    MapSerializer mapSerializer = new MapSerializer(uuidSerializer, serverInfoSerializer, (byte) 1);

                    // The decoder is chosen by the element's runtime type: object, array,
                    // or primitive/null. Any other type is treated as impossible.
                    if (servers2 instanceof StoreFile) {
                        StoreFile jsonObject1 = (StoreFile) servers2;
                        // All three branches decode with the same map serializer; they differ only
                        // in converting the node to the library's tree type of the same kind.
                        map = (Map) json.format.decodeFromJsonElement(SerializerJoin.toReal(mapSerializer), JsonTreeJoin.toReal(jsonObject1));
                    } else if (servers2 instanceof JsonTreeNode) {
                        JsonTreeNode array = (JsonTreeNode) servers2;
                        map = (Map) json.format.decodeFromJsonElement(SerializerJoin.toReal(mapSerializer), JsonTreeJoin.toReal(array));
                    } else if ((servers2 instanceof ValueText) || servers2.equals(JsonNull.INSTANCE)) {
                        BaseText primitive = (BaseText) servers2;
                        map = (Map) json.format.decodeFromJsonElement(SerializerJoin.toReal(mapSerializer), JsonTreeJoin.toReal(primitive));
                    } else {
                        ThrowHelper.throwUnreachable();

                        return o;
                    }
                }
            } else {
                // Version 1 is only logged; no conversion is tried.
                AppLogger.logger.warn("Migrating from version 1 is no longer possible", new Object[0]);
            }
        }
        // The map, decoded or empty, is wrapped for the store's lazy value.
        o = MapUtils.toJsonObject(map);

        return o;
    }
}
