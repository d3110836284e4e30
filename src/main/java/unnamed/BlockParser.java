package unnamed;

/**
 * Base class for block parsers; subclasses supply their block through {@link #getBlock()}.
 */
public abstract class BlockParser
{
    /**
     * Starts a block at a {@code '>'} marker indented less than four columns; the content begins after
     * the marker and one optional space or tab. Returns null otherwise.
     */
    public BlockStart tryStart(ParserState state) {
        int index = state.index;
        CharSequence queue = state.line;
        // Four or more columns of indent never start this block.
        if (state.indent < 4 && index < queue.length()) {
            if (queue.charAt(index) == '>') {
                // Content column is one past the marker. For example, column 0 with indent 2 gives
                // 3, or 4 when a space follows.
                int previousIndex = (state.column + state.indent) + 1;
                index++;
                // A marker at the end of the line starts the block with no separator consumed.
                if (index < queue.length()) {
                    char c = queue.charAt(index);
                    if (c == '\t' || c == ' ') {
                        previousIndex++;
                    }
                }
                return new BlockStart(-1, previousIndex, false);
            }
        }
        return null;
    }

    /**
     * Adds a line of text to this block; does nothing by default.
     */
    public void addText(CharSequence tableText) {
    }

    /**
     * Called when this block is closed; does nothing by default.
     */
    public void closeBlock() {
    }

    /**
     * Return the block that this parser deals with.
     */

    public abstract Block getBlock();


    /**
     * Whether the given block may be nested in this one; true only for container parsers.
     */
    public boolean canContain(Block block) {
        // A container accepts any block, since the argument is never inspected.
        return this instanceof ContainerBlock;
    }

    /**
     * True for container blocks.
     */
    public boolean isContainer() {
        return this instanceof ContainerBlock;
    }

    /**
     * Does nothing by default.
     */
    public void visitChildren(BlockVisitor visitor) {
    }

}
