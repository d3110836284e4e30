package unnamed;

/**
 * Stand-in for Compose's ModifierNodeElement (the files also call it ModifierElement): an element
 * that makes a ModifierNode and updates it when an equal position holds a new element. The files
 * override either create/update or createNode/updateNode; each pair falls back on the other.
 */
public abstract class NodeElement implements Modifier {
    public ModifierNode create() {
        return createNode();
    }

    public ModifierNode createNode() {
        return create();
    }

    public void update(ModifierNode node) {
        updateNode(node);
    }

    public void updateNode(ModifierNode node) {
        update(node);
    }
}
