/*
 * Buffer command that replaces the composing region of a TextEditBuffer with the given range.
 * apply first drops any existing composition and clamps both ends into 0 to the text length. It
 * sets a composition only when the clamped ends differ, putting the smaller first. Equality, hash
 * and toString use start and end.
 */
package unnamed;

public final class SetComposingRegionCommand implements BufferCommand {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void apply(TextEditBuffer editingBuffer) {
        boolean hasSelection = editingBuffer.compositionStart != -1;
        PathFormat buffer = (PathFormat) editingBuffer.text;
        if (hasSelection) {
            editingBuffer.compositionStart = -1;
            editingBuffer.compositionEnd = -1;
        }

        // With a text length of 5, start 7 and end 2 clamp to 5 and 2, which gives a composition
        // of 2 to 5. Start -3 and end 0 both become 0, so only the clearing happens.
        int clippedStart = PrimitiveSerialDescriptorFactory.coerceIn(start, 0, buffer.length());
        int clippedEnd = PrimitiveSerialDescriptorFactory.coerceIn(end, 0, buffer.length());

        if (clippedStart != clippedEnd) {
            if (clippedStart < clippedEnd) {
                editingBuffer.setComposition(clippedStart, clippedEnd);
            } else {
                editingBuffer.setComposition(clippedEnd, clippedStart);
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetComposingRegionCommand otherCommand)) return false;

        if (this.start != otherCommand.start) return false;
        if (this.end != otherCommand.end) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        return "SetComposingRegionCommand(start=" + this.start + ", end=" + this.end + ")";
    }
}
