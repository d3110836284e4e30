/*
 * Converts JSON trees in both directions by recursing over objects, keeping key order through
 * LinkedHashMap. Leaves map one to one. A node of any other kind is carried inside a JsonTreeNode,
 * so it survives a round trip unchanged.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Turns the files' JSON tree (StoreFile objects, BaseText leaves, JsonNull) into the served
 * library's and back, so that the served Json writes and reads it.
 */
public final class JsonTreeJoin {
    /** StoreFile's serializer: the served JsonObject's, with the object turned on the way. */
    public static final KSerializer OBJECT_SERIALIZER = new ObjectSerializer();

    private JsonTreeJoin() {
    }

    public static kotlinx.serialization.json.JsonElement toReal(JsonElementBase node) {
        if (node instanceof StoreFile) {
            LinkedHashMap content = new LinkedHashMap();
            for (Map.Entry entry : (Iterable<Map.Entry>) ((StoreFile) node).content.entrySet()) {
                content.put(entry.getKey(), toReal((JsonElementBase) entry.getValue()));
            }
            return new JsonObject(content);
        }
        if (node instanceof JsonTreeNode) {
            return ((JsonTreeNode) node).element;
        }
        if (node instanceof JsonNull) {
            return kotlinx.serialization.json.JsonNull.INSTANCE;
        }
        // For example, a leaf with text 42 and formatted false is written as the number 42. A
        // formatted leaf with the same text falls through to the last line and is written as the
        // string "42".
        if (node instanceof ValueText && !((ValueText) node).formatted) {
            // A number or a boolean: written without quotes.
            return JsonElementKt.JsonUnquotedLiteral(((ValueText) node).text);
        }
        return JsonElementKt.JsonPrimitive(((BaseText) node).getValue());
    }

    public static JsonElementBase fromReal(kotlinx.serialization.json.JsonElement element) {
        if (element instanceof JsonObject) {
            LinkedHashMap content = new LinkedHashMap();
            for (Map.Entry entry : ((JsonObject) element).entrySet()) {
                content.put(entry.getKey(), fromReal((kotlinx.serialization.json.JsonElement) entry.getValue()));
            }
            return new StoreFile(content);
        }
        // This test must come before the primitive one, because the library's JsonNull is itself a
        // JsonPrimitive and would otherwise become a text leaf.
        if (element instanceof kotlinx.serialization.json.JsonNull) {
            return JsonNull.INSTANCE;
        }
        if (element instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) element;
            // The leaf gets the content text and whether it was a JSON string. toReal's formatted
            // check later decides whether the text is written back quoted.
            return new ValueText(primitive.getContent(), primitive.isString(), null);
        }
        return new JsonTreeNode(element);
    }

    static final class ObjectSerializer implements KSerializer {
        private static final KSerializer REAL = SerializerJoin.fromReal(JsonObject.Companion.serializer());

        @Override
        public Requirement getDescriptor() {
            return REAL.getDescriptor();
        }

        @Override
        public Object deserialize(Decoder decoder) {
            return fromReal((JsonObject) decoder.decodeSerializableValue(REAL));
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Only StoreFile values are accepted; anything else fails with ClassCastException
            // before encoding.
            encoder.encodeSerializableValue(REAL, toReal((StoreFile) value));
        }
    }
}
