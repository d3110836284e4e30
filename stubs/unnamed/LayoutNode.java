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
    public Object measurePolicy;
    public Object locals;
    public int compositeKeyHash;

    public void setModifier(Modifier modifier) {
        this.modifier = modifier;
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
