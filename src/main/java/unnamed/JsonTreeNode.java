/*
 * Wraps a library node so it can sit in the files' tree. Equality, hash code and text all come
 * from the wrapped node, so two wrappers of equal arrays compare equal and print as JSON.
 */
package unnamed;

/**
 * A JSON tree node of a kind that the files' tree has no class for here (an array): carried as
 * the served library's node.
 */
public final class JsonTreeNode extends JsonElementBase {
    public final kotlinx.serialization.json.JsonElement element;

    public JsonTreeNode(kotlinx.serialization.json.JsonElement element) {
        this.element = element;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonTreeNode && ((JsonTreeNode) other).element.equals(this.element);
    }

    @Override
    public int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public String toString() {
        return this.element.toString();
    }
}
