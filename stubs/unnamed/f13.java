package unnamed;

/**
 * A singly linked list node as the text-field undo history builds it: r is the next (older) node,
 * s the value. The kind byte is the merged class's kind, which the node does not use.
 */
public final class f13 {
    public Object r;
    public Object s;
    public final byte kind;

    public f13(Object next, Object value, byte kind) {
        this.r = next;
        this.s = value;
        this.kind = kind;
    }
}
