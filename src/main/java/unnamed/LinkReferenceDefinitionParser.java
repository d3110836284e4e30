/*
 * A block parser that feeds each line into a character-level state machine held in ParserState.
 * The machine recognises a bracketed label followed by a colon, a destination and an optional
 * title in quotes or parentheses. addText appends each line to a buffer, then moves through
 * branches picked by the mapped state; a branch that yields index -1 stores state 6 and drops the
 * rest of the line. A finished definition clears the buffer, so closeBlock finishes the
 * ReferenceStore only when nothing is left over. visitChildren passes any leftover text on, and
 * tryStart accepts only non-indented lines.
 */
package unnamed;

import java.util.Locale;
import java.util.regex.Pattern;

public final class LinkReferenceDefinitionParser extends BlockParser {
    public final ReferenceStore referenceStore = new ReferenceStore();
    public final ParserState parserState = new ParserState();

    @Override
    public final void addText(CharSequence line) {
        ParserState state = this.parserState;
        StringBuilder buffer = state.buffer;
        // Lines are joined by newlines, so a definition spanning several lines stays in one
        // buffer.
        if (buffer.length() != 0) {
            buffer.append('\n');
        }
        buffer.append(line);
        int index = 0;

        int end;
        // Each pass runs one branch; a branch may consume part of the line and change state, so
        // several branches can run on one line.
        while (index < line.length()) {
            switch (SizeConversions.stateIndex(state.state)) {
                case 0:
                    // After leading whitespace, only an opening bracket continues; any other
                    // character fails the line.
                    index = Bits.skipWhitespace(line, index, line.length());
                    if (index < line.length() && line.charAt(index) == '[') {
                        state.state = 2;
                        state.labelBuilder = new StringBuilder();
                        index++;
                        // A bracket at the end of the line records a newline, because the label
                        // continues on the next line.
                        if (index >= line.length()) {
                            state.labelBuilder.append('\n');
                        }
                    } else {
                        index = -1;
                    }
                    break;
                case 1:
                    // findLabelText returns where the label text stops, or -1; the text up to that
                    // point is added to the label.
                    end = SettingsKeys.findLabelText(index, line);
                    if (end != -1) {
                        state.labelBuilder.append(line, index, end);
                        if (end >= line.length()) {
                            state.labelBuilder.append('\n');
                            index = end;
                        } else if (line.charAt(end) == ']') {
                            int colon = end + 1;
                            // Requires ']' to be followed directly by ':', and the label to be at
                            // most 999 characters.
                            if (colon < line.length() && line.charAt(colon) == ':' && state.labelBuilder.length() <= 999) {
                                String rawLabel = state.labelBuilder.toString();
                                Pattern leading = LabelPatterns.LEADING;
                                // The label is trimmed, lowercased in Locale.ROOT, and each
                                // WHITESPACE match is replaced by one space, so " Foo " becomes
                                // "foo"; a label that ends up empty fails.
                                String lowered = rawLabel.trim().toLowerCase(Locale.ROOT);
                                String normalized = LabelPatterns.WHITESPACE.matcher(lowered).replaceAll(" ");
                                if (!normalized.isEmpty()) {
                                    state.label = normalized;
                                    state.state = 3;
                                    // Skips whitespace after the colon, which is at end + 1.
                                    index = Bits.skipWhitespace(line, end + 2, line.length());
                                } else {
                                    index = -1;
                                }
                            } else {
                                index = -1;
                            }
                        } else {
                            index = -1;
                        }
                    } else {
                        index = -1;
                    }
                    break;
                case 2:
                    int start = Bits.skipWhitespace(line, index, line.length());
                    // findLabelEnd gives the end of the destination; a leading '<' marks the
                    // angle-bracket form, whose first and last characters are dropped.
                    end = SettingsKeys.findLabelEnd(start, line);
                    if (end == -1) {
                        index = -1;
                    } else {
                        if (line.charAt(start) == '<') {
                            state.destination = line.subSequence(start + 1, end - 1).toString();
                        } else {
                            state.destination = line.subSequence(start, end).toString();
                        }

                        index = Bits.skipWhitespace(line, end, line.length());
                        // A destination that ends the line completes a definition with no title:
                        // finished is set, the buffer is cleared, and the state still moves to 4
                        // so that a title may follow.
                        if (index >= line.length()) {
                            state.finished = true;
                            buffer.setLength(0);
                            state.state = 4;
                        } else if (index == end) {
                            index = -1;
                        } else {
                            state.state = 4;
                        }
                    }
                    break;
                case 3:
                    index = Bits.skipWhitespace(line, index, line.length());
                    // If the line runs out before any title, the state returns to 1.
                    if (index >= line.length()) {
                        state.state = 1;
                    } else {
                        state.titleDelimiter = '\0';
                        char opening = line.charAt(index);
                        // A title may open with a double quote, a single quote, or '(' closed by
                        // ')'. Any other character calls clear and resets the state to 1.
                        if (opening != '"' && opening != '\'') {
                            if (opening == '(') {
                                state.titleDelimiter = ')';
                            }
                        } else {
                            state.titleDelimiter = opening;
                        }

                        if (state.titleDelimiter != '\0') {
                            state.state = 5;
                            state.titleBuilder = new StringBuilder();
                            index++;
                            if (index == line.length()) {
                                state.titleBuilder.append('\n');
                            }
                        } else {
                            state.clear();
                            state.state = 1;
                        }
                    }
                    break;
                case 4:
                    // findTitleEnd scans for the closing delimiter or returns -1, and the text
                    // before it is added to the title.
                    end = SettingsKeys.findTitleEnd(line, index, state.titleDelimiter);
                    if (end == -1) {
                        index = -1;
                    } else {
                        state.titleBuilder.append(line.subSequence(index, end));
                        if (end < line.length()) {
                            index = Bits.skipWhitespace(line, end + 1, line.length());
                            // Only whitespace may follow the closing delimiter; otherwise the line
                            // fails, although it stays in the buffer.
                            if (index != line.length()) {
                                index = -1;
                            } else {
                                state.finished = true;
                                state.clear();
                                buffer.setLength(0);
                                state.state = 1;
                            }
                        } else {
                            // With no closing delimiter on this line, a newline is kept and the
                            // title continues on the next line.
                            state.titleBuilder.append('\n');
                            index = end;
                        }
                    }
                    break;
                case 5:
                    // This state takes no further input for the line.
                    return;
            }

            // -1 signals failure from any branch: state 6 is stored and the rest of the line is
            // ignored, though the line already sits in the buffer.
            if (index == -1) {
                state.state = 6;
                return;
            }
        }

    }

    @Override
    public final void closeBlock() {
        // The store is finished only when every buffered line was consumed by a completed
        // definition.
        if (this.parserState.buffer.length() == 0) {
            this.referenceStore.finish();
        }

    }

    @Override
    public final Block getBlock() {
        return this.referenceStore;
    }

    @Override
    public final void visitChildren(Visitor visitor) {
        StringBuilder buffer = this.parserState.buffer;
        if (buffer.length() > 0) {
            // Text not consumed as a definition is handed to the visitor together with the
            // reference store.
            visitor.visit(buffer.toString(), this.referenceStore);
        }

    }

    @Override
    public final BlockStart tryStart(BlockContext context) {
        // Indented lines never start this parser; for any other line the block starts at the
        // context's index.
        return !context.indented ? BlockStart.of(context.index) : null;
    }
}
