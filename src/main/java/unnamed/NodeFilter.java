/*
 * Tests a wj4 node by kind. Kind 0 accepts anything that is not a uj4, or a uj4 whose a() list is
 * empty. Kind 1 accepts nodes whose b is null. Other kinds reject every node. toString gives each
 * test a name.
 */
package unnamed;

public final class NodeFilter implements w20 {
    public final byte kind;

    public NodeFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean a(wj4 node) {
        switch (this.kind) {
            case 0:
                boolean z = node instanceof uj4;
                return !z || ((uj4) node).a().size() == 0;
            case 1:
                return node.b == null;
            default:
                return false;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "empty";
            case 1:
                return "root";
            default:
                return "target";
        }
    }
}
