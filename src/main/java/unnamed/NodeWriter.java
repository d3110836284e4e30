/*
 * Writes a node into a SpanWriter in one of three ways, chosen by kind. Kinds 0 and 1 pass the
 * text of an ElementNode or TextNode to the target as a NodeEncoder. Any other kind appends a
 * StringNode's text straight to the writer's output buffer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class NodeWriter implements NodeHandler {
    public final byte kind;
    public final NodeTarget target;

    public NodeWriter(NodeTarget target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void write(SpanWriter writer, Node node) {
        byte kind = this.kind;
        NodeTarget target = this.target;
        // node and target must be of the classes each branch casts them to, or a
        // ClassCastException follows.
        switch (kind) {
            case 0: {
                ElementNode element = (ElementNode) node;
                ((NodeEncoder) target).encode(writer, element.text);
                return;
            }
            case 1: {
                TextNode textNode = (TextNode) node;
                ((NodeEncoder) target).encode(writer, textNode.text);
                return;
            }
            default: {
                String text = ((StringNode) node).text;
                ((Output) writer.output).buffer.append(text);
                ArrayList items = ((ChildList) target).items;
                // A newline follows the appended text only when the target's item list is
                // non-empty.
                if (!items.isEmpty()) {
                    writer.writeNewline();
                    text.getClass();
                    Iterator iterator = items.iterator();
                    if (iterator.hasNext()) {
                        iterator.next().getClass();
                        ThrowHelper.fail();
                    }
                }
                return;
            }
        }
    }
}
