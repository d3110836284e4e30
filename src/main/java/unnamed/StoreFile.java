/*
 * Wraps a map of JSON nodes as an object node. Lookup, equality and hashing all go through that
 * map, while text and serialization go through the library's own JsonObject.
 */
package unnamed;

import java.util.Map;

/**
 * kotlinx.serialization.json's JsonObject under the name AuthenticationStore gives it: a JSON
 * object whose values are JSON tree nodes, written and read as the served library's JsonObject.
 */
public final class StoreFile extends JsonElementBase {
    public static final Companion Companion = new Companion();
    public final Map content;

    public StoreFile(Map content) {
        this.content = content;
    }

    public final JsonElementBase get(String key) {
        // An absent key gives null.
        return (JsonElementBase) this.content.get(key);
    }

    @Override
    public boolean equals(Object other) {
        // Two objects with the same entries are equal even when their maps are different classes,
        // because Map.equals compares entries.
        return other instanceof StoreFile && ((StoreFile) other).content.equals(this.content);
    }

    @Override
    public int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public String toString() {
        return JsonTreeJoin.toReal(this).toString();
    }

    public static final class Companion {
        private Companion() {
        }

        /** JsonObject's serializer: the served one, over the object turned into the library's. */
        public final KSerializer serializer() {
            return JsonTreeJoin.OBJECT_SERIALIZER;
        }
    }
}
