/*
 * Tag node whose text form is the closing tag wrapped around its tagName.
 */
package unnamed;

public final class ClosingTagNode extends TagNodeBase {
    @Override
    public final String toString() {
        return "</" + this.tagName() + ">";
    }

    public ClosingTagNode(int kind) {
        super(kind);
    }
}
