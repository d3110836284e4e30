/*
 * Tag block that records its name, start and end offsets, its attributes, its parent, and an
 * optional list of nested child blocks. Closing a block also closes its open descendants at the
 * same offset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class Block extends HtmlTagBase {
    public final Block parent;
    public ArrayList children;

    @Override
    public final Map attributes() {
        // Returns the attributes map inherited from the base class, viewed as a Map.
        return (Map)this.attributes;
    }

    @Override
    public final Block asBlock() {
        return this;
    }

    public final void setEnd(int end) {
        // A block that is already closed keeps its end. Otherwise the new end is applied to this
        // block and then, recursively, to each child. For example, setEnd(40) on an open parent
        // closes its open children at 40, while a child that is already closed keeps its own end.
        if (!this.isClosed()) {
            this.end = end;
            // A null list means the block has no children.
            ArrayList childList = this.children;
            if (childList != null) {
                Iterator childIterator = childList.iterator();

                while(childIterator.hasNext()) {
                    ((Block)childIterator.next()).setEnd(end);
                }
            }

        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BlockImpl{name='");
        builder.append(this.name);
        builder.append("', start=");
        builder.append(this.start);
        builder.append(", end=");
        builder.append(this.end);
        builder.append(", attributes=");
        builder.append(this.attributes());
        builder.append(", parent=");
        // Only the parent's name is printed. Printing the whole parent would print its children
        // again, which includes this block, and would recurse without end.
        Block parentBlock = this.parent;
        builder.append(parentBlock != null ? parentBlock.name : null);
        builder.append(", children=");
        builder.append(this.children);
        builder.append('}');
        return builder.toString();
    }

    public Block(String name, int start, Map attributes, Block parent) {
        super(start, name, attributes);
        this.parent = parent;
    }
}
