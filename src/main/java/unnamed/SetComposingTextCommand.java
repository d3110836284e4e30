/*
 * Edit command that writes composing text into an EditingBuffer. It replaces the current
 * composition, or the selection when there is none, and marks the new text as the composition. It
 * then moves a collapsed cursor relative to the edit. Equality, hashing and toString use only the
 * text value and newCursorPosition.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Replaces the current composition with the given `text` and places the
 * cursor according to `newCursorPosition`.
 *
 * @param text the new composing text to be set
 */
public final class SetComposingTextCommand implements EditCommand {
    public final SpannedString text;

    public SetComposingTextCommand(String text, int newCursorPosition) {
        this.text = new SpannedString(text);
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public final void apply(EditingBuffer buffer) {
        String annotatedCharSeq = text.value;
        int start = buffer.composingStart;
        // A composingStart of -1 means no composition, so the selection range is replaced instead.
        if (start != -1) {
            buffer.replace(start, buffer.composingEnd, annotatedCharSeq);
            // Empty text sets no composing range. This applies in both branches.
            if (annotatedCharSeq.length() > 0) {
                buffer.setComposingRange(start, annotatedCharSeq.length() + start);
            }
        } else {
            int end = buffer.selectionStart;
            buffer.replace(end, buffer.selectionEnd, annotatedCharSeq);
            if (annotatedCharSeq.length() > 0) {
                buffer.setComposingRange(end, annotatedCharSeq.length() + end);
            }
        }

        int offset = buffer.selectionStart;
        int end = buffer.selectionEnd;
        // A selection that is not collapsed after the replace gives -1 as the base, which the
        // coerceIn call further down then handles.
        int cursor = offset == end ? end : -1;
        int newCursorPositionCoerced = newCursorPosition;
        int newCursor;
        // A positive position counts forward from the cursor, starting at 1. For example, a cursor
        // at 5 with position 1 stays at 5, and with position 3 it moves to 7.
        if (newCursorPositionCoerced > 0) {
            newCursor = cursor + newCursorPositionCoerced - 1;
        } else {
            // Zero or negative counts back from the cursor by the text length. For example, a
            // cursor at 5 after "abc" with position 0 gives 2.
            newCursor = cursor + newCursorPositionCoerced - annotatedCharSeq.length();
        }
        int bufLen = ((PathFormat)buffer.text).length();

        // The result is passed through coerceIn with the range 0 to the buffer length, then set as
        // a collapsed selection.
        int coercedCursor = PrimitiveSerialDescriptorFactory.coerceIn(newCursor, 0, bufLen);
        buffer.setSelection(coercedCursor, coercedCursor);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SetComposingTextCommand) {
                SetComposingTextCommand command = (SetComposingTextCommand)obj;
                if (Intrinsics.areEqual(text.value, command.text.value)&&newCursorPosition==command.newCursorPosition) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = text.value.hashCode();
        return result * 31 + newCursorPosition;
    }

    @Override
    public final String toString() {
        return "SetComposingTextCommand(text='" + text.value + "', newCursorPosition=" + newCursorPosition + ')';
    }

    public final int newCursorPosition;
}
