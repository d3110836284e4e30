/*
 * Reads typed values out of the files' JSON nodes. asPrimitive narrows a node to a text leaf,
 * asLong parses that leaf's text, and expectType raises the type-mismatch error.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;

/**
 * kotlinx.serialization.json's JsonElement accessors (jsonPrimitive, long) over the files' JSON
 * tree, as the stored servers reader calls them.
 */
public final class JsonElements {
    /** The served JsonElement serializer's descriptor. */
    public static final SerialDescriptor descriptor = JsonElement.Companion.serializer().getDescriptor();

    private JsonElements() {
    }

    public static BaseText asPrimitive(JsonElementBase element) {
        if (element instanceof BaseText) {
            return (BaseText) element;
        }
        expectType(element, "JsonPrimitive");
        // expectType always throws, so this line never runs; it only ends the method for the
        // compiler.
        throw null;
    }

    /** The primitive's text as a whole number; any other text fails with MessageException. */
    public static Long asLong(BaseText primitive) {
        try {
            // Long.parseLong accepts an optional sign but no decimal point or spaces. "42" gives
            // 42, while "4.2" or JsonNull's "null" fails.
            return Long.parseLong(primitive.getValue());
        } catch (NumberFormatException e) {
            throw new MessageException("Failed to parse long: " + primitive.getValue());
        }
    }

    public static void expectType(JsonElementBase element, String type) {
        throw new IllegalArgumentException("Element " + element.getClass().getSimpleName() + " is not a " + type);
    }
}
