/*
 * Describes a modifier element by its ThreeArgFunction. create builds a FunctionNode holding the
 * function, and update repoints an existing node. Two elements are equal only when they hold the
 * very same function object.
 */
package unnamed;

final class ComposeNodeElement extends NodeElement {
    public final ThreeArgFunction owner;

    public ComposeNodeElement(ThreeArgFunction threeArgFunction) {
        this.owner = threeArgFunction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposeNodeElement)) {
            return false;
        }
        ThreeArgFunction threeArgFunction = ((ComposeNodeElement) obj).owner;
        return this.owner == threeArgFunction;
    }

    public final int hashCode() {
        // Identical owners always give identical hash codes, so hashing stays consistent with the
        // identity-based equals.
        return this.owner.hashCode();
    }

    @Override
    public final ModifierNode create() {
        FunctionNode node = new FunctionNode();
        node.function = this.owner;
        return node;
    }

    @Override
    public final void update(ModifierNode element) {
        ((FunctionNode) element).function = this.owner;
    }
}
