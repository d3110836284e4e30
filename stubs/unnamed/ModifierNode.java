package unnamed;

/**
 * Stand-in for Compose's Modifier.Node: the long-lived object an element makes for a layout node.
 * Nodes of one chain are linked; attach/detach follow the layout node in the composition.
 */
public abstract class ModifierNode {
    public ModifierNode next;
    public ModifierNode parent;
    public int kindMask;
    public int aggregateKindMask;
    public boolean isAttached;

    /** Called when the node's layout node takes it; some files name this hook onInit. */
    public void onAttach() {
        onInit();
    }

    public void onInit() {
    }

    public void onDetach() {
    }

    public void onLayoutDirectionChanged() {
    }
}
