/*
 * Stateless edit command that ends the active composition in an EditingBuffer. All instances
 * compare equal and share a class-based hash code.
 */
package unnamed;

/**
 * Finish the composition in progress.
 */
public final class FinishComposingTextCommand implements EditCommand {
    /**
     * Clears the composition range of the buffer.
     */
    @Override
    public void apply(EditingBuffer buffer) {
        // Both bounds set to -1 mark that no composition range exists.
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FinishComposingTextCommand;
    }

    @Override
    public int hashCode() {
        return Reflection.classOf(FinishComposingTextCommand.class).hashCode();
    }
    @Override
    public String toString() {
        return "FinishComposingTextCommand()";
    }
}
