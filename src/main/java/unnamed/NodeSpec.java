/*
 * Element holding a SpecModel and an enabled flag. Equality and hashing depend on both fields.
 * createNode builds a SpecNode carrying the same two values, and updateNode overwrites them in
 * place on an existing SpecNode.
 */
package unnamed;

final class NodeSpec extends NodeElement {
    public final SpecModel model;
    public final boolean enabled;

    public NodeSpec(SpecModel model, boolean enabled) {
        this.model = model;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NodeSpec otherSpec)) return false;
        if (this.model.equals(otherSpec.model)) {
            return this.enabled == otherSpec.enabled;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so the flag is
        // mixed into the model's hash in the usual 31-based way.
        return this.model.hashCode() * 31 + (this.enabled ? 1231 : 1237);
    }

    @Override
    public final ModifierNode createNode() {
        SpecNode node = new SpecNode();
        node.model = this.model;
        node.enabled = this.enabled;
        return node;
    }

    @Override
    public final void updateNode(ModifierNode node) {
        // The cast throws ClassCastException for any node that is not a SpecNode.
        SpecNode specNode = (SpecNode) node;
        specNode.model = this.model;
        specNode.enabled = this.enabled;
    }
}
