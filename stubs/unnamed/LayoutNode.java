package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

/**
 * Stand-in for Compose's LayoutNode: one node of the emitted tree with its modifier chain, its
 * children and, for a text node, its text. There is no measuring or drawing; the host shows the
 * tree as plain Android views.
 */
public class LayoutNode {
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public Modifier modifier = Modifier.EMPTY;
    /** The text of a text node, else null. */
    public String text;
    /** The Android view that an AndroidView node shows, else null. */
    public android.view.View view;
    public Object measurePolicy;
    public Object locals;
    public int compositeKeyHash;

    /** The nodes made by the chain's node elements, in chain order (null for other elements). */
    public final ArrayList<ModifierNode> nodes = new ArrayList<>();

    /**
     * Takes a new chain. An element at the same position and of the same class as before updates
     * the node it made; other node elements make new nodes, and nodes left over are detached.
     */
    public void setModifier(Modifier modifier) {
        ArrayList<Modifier> old = elements();
        this.modifier = modifier;
        ArrayList<Modifier> now = elements();
        ArrayList<ModifierNode> made = new ArrayList<>();
        for (int i = 0; i < now.size(); i++) {
            Modifier element = now.get(i);
            ModifierNode node = null;
            if (element instanceof NodeElement) {
                // Old and new elements are paired by index only, where Compose's node chain diffs
                // the two lists. For example, going from padding, click to size, padding, click
                // makes three new nodes here and detaches both old ones, while Compose keeps the
                // padding and click nodes.
                ModifierNode previous = i < nodes.size() && i < old.size() && old.get(i).getClass() == element.getClass() ? nodes.get(i) : null;
                if (previous != null) {
                    if (!old.get(i).equals(element)) {
                        ((NodeElement) element).update(previous);
                    }
                    node = previous;
                    nodes.set(i, null);
                } else {
                    node = ((NodeElement) element).create();
                    node.isAttached = true;
                    node.onAttach();
                }
            }
            made.add(node);
        }
        for (ModifierNode left : nodes) {
            if (left != null) {
                left.isAttached = false;
                left.onDetach();
            }
        }
        nodes.clear();
        nodes.addAll(made);
    }

    /** The node left the composition: its modifier nodes are detached. */
    final void detach() {
        for (ModifierNode node : nodes) {
            if (node != null && node.isAttached) {
                node.isAttached = false;
                node.onDetach();
            }
        }
    }

    /** The elements of the chain in order. */
    public final ArrayList<Modifier> elements() {
        ArrayList<Modifier> out = new ArrayList<>();
        modifier.fold(new Collect(), out);
        return out;
    }

    static final class Collect implements Function2 {
        Collect() {
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object list, Object element) {
            ((ArrayList<Modifier>) list).add((Modifier) element);
            return list;
        }
    }
}
