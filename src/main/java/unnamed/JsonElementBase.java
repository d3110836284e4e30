package unnamed;

/**
 * kotlinx.serialization.json's JsonElement: a node of a JSON tree.
 */
public abstract class JsonElementBase {
}
