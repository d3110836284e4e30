/*
 * Converts an HTML string into plain text written to a SpanWriter's output, and sets up the
 * renderer that later works on what was recorded. renderHtml pulls tokens from a Tokenizer one at
 * a time and collapses whitespace outside pre. It records each element in the shared RenderState,
 * either as an ActiveFormatting entry in openElements or as a Block in its node tree, each holding
 * start and end offsets into the output buffer. build fills the handler builder, creates the
 * RenderState and picks the HtmlRenderer, and it must run before render, which passes that state
 * to the renderer.
 */
package unnamed;

import java.util.Collections;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class HtmlTextRenderer extends BaseRenderer {
    public final TextExtractor extractor = new TextExtractor((byte) 26);
    public final JsonStringWriter builder = new JsonStringWriter((byte) 5);
    /**
     * Set only by build; while it is null, render reports an illegal state instead of rendering.
     */
    public HtmlRenderer renderer;
    /**
     * Replaced on every build call and read by both renderHtml and render, so the blocks and
     * formatting spans recorded by renderHtml are what render hands to the renderer.
     */
    public RenderState state;

    // Tokenizes the HTML and writes its text to the output, tracking open blocks and inline formatting
    public final void renderHtml(SpanWriter emojiMetadataRepo, String html) {
        // A null html writes nothing and leaves state untouched; otherwise the loop runs until the
        // tokenizer yields token type 6, which returns without releasing that token.
        if (html != null) {
            RenderState state = this.state;
            // The writer's uriLoader must be a TextOutput: text is written through it as an
            // Appendable, while its buffer is read to take offsets and to look back at the last
            // character.
            TextOutput output = (TextOutput) emojiMetadataRepo.uriLoader;
            StringBuilder buffer = output.buffer;
            Set voidTags = RenderState.VOID_TAGS;
            Set blockTags = RenderState.BLOCK_TAGS;
            ArrayList openElements = state.openElements;
            Set formattingTags = RenderState.FORMATTING_TAGS;
            Tokenizer tokenizer = new Tokenizer(new StringSource(html), new ParseErrorSink(0));
            while (true) {
                // Until the tokenizer flags a pending emission, each pass only advances its state
                // machine by one read.
                if (!tokenizer.emitPending) {
                    tokenizer.state.read(tokenizer, tokenizer.reader);
                    continue;
                }
                StringBuilder charsBuilder = tokenizer.charsBuilder;
                int length = charsBuilder.length();
                CharacterToken charToken = tokenizer.charToken;
                TextToken token = charToken;
                // Buffered characters are handed out before the emitted token: emitPending stays
                // true in the first two branches, so the next pass comes back here and only then
                // takes tokenizer.emitted. The one charToken object is reused, so its data is
                // overwritten each time.
                if (length > 0) {
                    String chars = charsBuilder.toString();
                    charsBuilder.delete(0, charsBuilder.length());
                    tokenizer.charsString = null;
                    charToken.data = chars;
                } else {
                    String charsString = tokenizer.charsString;
                    if (charsString != null) {
                        charToken.data = charsString;
                        tokenizer.charsString = null;
                    } else {
                        tokenizer.emitPending = false;
                        token = tokenizer.emitted;
                    }
                }
                int type = token.type;
                if (6 == type) {
                    return;
                }
                // 1: start tag, 2: end tag, 4: character data
                int kind = TokenTypes.indexOf(type);
                if (kind != 1) {
                    if (kind != 2) {
                        if (kind == 4) {
                            CharacterToken text = (CharacterToken) token;
                            // Inside pre the text is appended unchanged, with no newline flush and
                            // no whitespace collapsing.
                            if (state.inPre) {
                                String data = text.data;
                                try {
                                    ((Appendable) output).append(data);
                                } catch (IOException e) {
                                    ErrorUtils.rethrow(e);
                                    return;
                                }
                            } else {
                                // A newline owed by a closed block is written before the first
                                // text that follows, unless the output is empty or already ends in
                                // a newline.
                                if (state.needsNewline) {
                                    int outputLength = output.length();
                                    if (outputLength > 0) {
                                        outputLength--;
                                        if ('\n' != output.charAt(outputLength)) {
                                            StringBuilderExt.append(output, '\n');
                                        }
                                    }
                                    state.needsNewline = false;
                                }
                                String data = text.data;
                                int startLength = buffer.length();
                                int dataLength = data.length();
                                // Runs of whitespace collapse into a single space
                                boolean pendingSpace = false;
                                // Example: with an empty buffer, data " a  b " yields "a b ". The
                                // leading space is dropped because the buffer is empty, the double
                                // space becomes one space before b because the last char a is not
                                // whitespace, and the trailing space is kept because this call
                                // added text (startLength 0 is less than 3).
                                for (int index = 0; index < dataLength; index++) {
                                    char charAt = data.charAt(index);
                                    if (Character.isWhitespace(charAt)) {
                                        pendingSpace = true;
                                    } else {
                                        if (pendingSpace) {
                                            int bufferLength = buffer.length();
                                            if (bufferLength > 0) {
                                                bufferLength--;
                                                // A space is never doubled: if the buffer already
                                                // ends in whitespace, from an earlier call or a pre
                                                // block, the pending space is dropped.
                                                if (!Character.isWhitespace(buffer.charAt(bufferLength))) {
                                                    StringBuilderExt.append(output, ' ');
                                                }
                                            }
                                        }
                                        StringBuilderExt.append(output, charAt);
                                        pendingSpace = false;
                                    }
                                }
                                // Trailing whitespace becomes a space only when this call added
                                // text, so whitespace-only data between tags writes nothing.
                                if (pendingSpace && startLength < buffer.length()) {
                                    StringBuilderExt.append(output, ' ');
                                }
                            }
                        }
                    } else {
                        TagToken endTag = (ClosingTagNode) token;
                        boolean formatting = formattingTags.contains(endTag.name);
                        String tagName = endTag.name;
                        if (formatting) {
                            // The newest still-open entry with this name is matched. An entry
                            // whose endPos is already set counts as closed, since closing here
                            // does not remove it from openElements.
                            int index = openElements.size() - 1;
                            FormattingBase match;
                            while (true) {
                                if (index <= -1) {
                                    match = null;
                                    break;
                                }
                                match = (ActiveFormatting) openElements.get(index);
                                if (tagName.equals((String) match.tagName) && match.endPos < 0) {
                                    break;
                                }
                                index--;
                            }
                            // An end tag with no open matching entry is ignored.
                            if (match != null) {
                                // If nothing was written since the element opened, its extractor
                                // text, if any, is appended so the span covers it.
                                if (match.startPos == output.length()) {
                                    String extracted = TextExtractor.extractText(match);
                                    if (extracted != null) {
                                        try {
                                            ((Appendable) output).append(extracted);
                                        } catch (IOException e) {
                                            ErrorUtils.rethrow(e);
                                            return;
                                        }
                                    }
                                }
                                int bufferLength = buffer.length();
                                // Markers never receive an end position here.
                                if (!match.isMarker()) {
                                    match.endPos = bufferLength;
                                }
                            }
                        } else {
                            Block block;
                            // Walks from the current block toward the root and stops at the first
                            // node with this name or at a marker node; reaching null means no open
                            // block matches, and the end tag is ignored.
                            for (block = state.currentNode; block != null && !tagName.equals((String) block.tagName) && !block.isMarker(); block = block.parent) {}
                            if (block != null) {
                                int startPos = block.startPos;
                                if ("pre".equals(tagName)) {
                                    state.inPre = false;
                                }
                                // Same fallback for an element that wrote nothing, as with
                                // formatting tags.
                                if (startPos == output.length()) {
                                    String extracted = TextExtractor.extractText(block);
                                    if (extracted != null) {
                                        try {
                                            ((Appendable) output).append(extracted);
                                        } catch (IOException e) {
                                            ErrorUtils.rethrow(e);
                                            return;
                                        }
                                    }
                                }
                                block.setEnd(buffer.length());
                                // Only a block that covered some output touches the flag: it owes
                                // a newline if it is a block tag, while a non-empty inline element
                                // sets it to false and so drops a newline owed by an earlier
                                // block.
                                if (startPos != block.endPos) {
                                    state.needsNewline = blockTags.contains((String) block.tagName);
                                }
                                // A closing p always adds a newline of its own, even when the
                                // output already ends in one.
                                if ("p".equals(tagName)) {
                                    StringBuilderExt.append(output, '\n');
                                }
                                // Jumps to the matched node's parent, so any descendants still
                                // open between it and currentNode are left without end positions.
                                state.currentNode = block.parent;
                            }
                        }
                    }
                } else {
                    ElementTag tag = (ElementTag) token;
                    boolean formatting = formattingTags.contains(tag.name);
                    String tagName = tag.name;
                    if (formatting) {
                        // The start offset is taken before any pending newline is written, so the
                        // span begins ahead of that newline.
                        FormattingBase element = new ActiveFormatting(buffer.length(), tagName, RenderState.attributesOf(tag));
                        if (state.needsNewline) {
                            int outputLength = output.length();
                            if (outputLength > 0) {
                                outputLength--;
                                if ('\n' != output.charAt(outputLength)) {
                                    StringBuilderExt.append(output, '\n');
                                }
                            }
                            state.needsNewline = false;
                        }
                        // Void and self-closing formatting tags are closed at once with their
                        // extractor text, yet are still added to openElements, where endPos marks
                        // them closed.
                        if (voidTags.contains(tagName) || tag.selfClosing) {
                            String extracted = TextExtractor.extractText(element);
                            if (extracted != null && extracted.length() > 0) {
                                try {
                                    ((Appendable) output).append(extracted);
                                } catch (IOException e) {
                                    ErrorUtils.rethrow(e);
                                    return;
                                }
                            }
                            int bufferLength = buffer.length();
                            if (!element.isMarker()) {
                                element.endPos = bufferLength;
                            }
                        }
                        openElements.add(element);
                    } else {
                        // A new non-formatting start tag first closes an open p, ending it with a
                        // newline, and an li directly inside an li closes the earlier one.
                        // state.currentNode must be non-null here, as it is dereferenced without a
                        // check.
                        if ("p".equals((String) state.currentNode.tagName)) {
                            state.currentNode.setEnd(buffer.length());
                            StringBuilderExt.append(output, '\n');
                            state.currentNode = state.currentNode.parent;
                        } else if ("li".equals(tagName) && "li".equals((String) state.currentNode.tagName)) {
                            state.currentNode.setEnd(buffer.length());
                            state.currentNode = state.currentNode.parent;
                        }
                        // Entering any block tag resets inPre, so only pre turns it on, and the
                        // block starts on a fresh line; needsNewline is left as it was in this
                        // branch.
                        if (blockTags.contains(tagName)) {
                            state.inPre = "pre".equals(tagName);
                            int outputLength = output.length();
                            if (outputLength > 0) {
                                outputLength--;
                                if ('\n' != output.charAt(outputLength)) {
                                    StringBuilderExt.append(output, '\n');
                                }
                            }
                        } else if (state.needsNewline) {
                            int outputLength = output.length();
                            if (outputLength > 0) {
                                outputLength--;
                                if ('\n' != output.charAt(outputLength)) {
                                    StringBuilderExt.append(output, '\n');
                                }
                            }
                            state.needsNewline = false;
                        }
                        int startPos = buffer.length();
                        Map attributes = RenderState.attributesOf(tag);
                        Block parent = state.currentNode;
                        Block node = new Block(tagName, startPos, attributes, parent);
                        // Void and self-closing tags become leaf nodes, closed at once with their
                        // extractor text; others become the current node so that later text and
                        // tags nest inside them.
                        boolean closesImmediately = voidTags.contains(tagName) || tag.selfClosing;
                        if (closesImmediately) {
                            String extracted = TextExtractor.extractText(node);
                            if (extracted != null && extracted.length() > 0) {
                                try {
                                    ((Appendable) output).append(extracted);
                                } catch (IOException e) {
                                    ErrorUtils.rethrow(e);
                                    return;
                                }
                            }
                            node.setEnd(buffer.length());
                        }
                        // Children lists are created lazily with room for two, and each node is
                        // attached to its parent before it is closed.
                        ArrayList children = parent.children;
                        if (children == null) {
                            children = new ArrayList<>(2);
                            parent.children = children;
                        }
                        children.add(node);
                        if (!closesImmediately) {
                            state.currentNode = node;
                        }
                    }
                }
                // Released last because every branch above reads the token's name, data or flags.
                token.release();
            }
        }
    }

    @Override
    public final void registerHandlers(SerializerRegistry registry) {
        // Both node types are written by a NodeWriter bound to this renderer; the byte chooses the
        // variant for each.
        registry.addHandler(TextNode.class, new NodeWriter(this, (byte) 1));
        registry.addHandler(LineBreakNode.class, new NodeWriter(this, (byte) 0));
    }

    @Override
    public final void build() {
        ExtractorConfig config = new ExtractorConfig((byte) 21);
        TextExtractor configuredExtractor = new TextExtractor(config);
        TagRenderer firstRenderer = new TagRenderer(configuredExtractor);
        JsonStringWriter builder = this.builder;
        // Handlers are added in this fixed order; the first wraps its own TextExtractor built from
        // a separate config, not the extractor field.
        builder.add(firstRenderer);
        builder.add(new TagRenderer((byte) 3));
        builder.add(new TagHandler((byte) 0));
        builder.add(new TagRenderer((byte) 5));
        builder.add(new TagRenderer((byte) 6));
        builder.add(new TagRenderer((byte) 4));
        builder.add(new OnDemandRenderer());
        builder.add(new TagHandler((byte) 2));
        builder.add(new TagHandler((byte) 1));
        builder.add(new TagRenderer((byte) 0));
        builder.add(new TagRenderer((byte) 1));
        StringMapper mapper = new StringMapper((byte) 4);
        // state is replaced before the built check, so a second build call swaps in a fresh
        // RenderState and then throws.
        this.state = new RenderState(this.extractor, mapper);
        HashMap handlers = (HashMap) builder.handlers;
        if (!builder.built) {
            builder.built = true;
            HtmlRenderer created;
            // An empty handler map yields an EmptyRenderer. Otherwise TagMapRenderer gets a
            // read-only view of the builder's map rather than a copy, so later changes to that map
            // show through it.
            if (handlers.size() > 0) {
                Map map = Collections.unmodifiableMap(handlers);
                created = new TagMapRenderer(map);
            } else {
                created = new EmptyRenderer();
            }
            this.renderer = created;
            return;
        }
        SwitchDispatcher.throwIllegalState("Builder has been already built");
    }

    @Override
    public final void render(SpanWriter builder) {
        // Requires an earlier build; until then renderer is null and an illegal state is reported.
        HtmlRenderer renderer = this.renderer;
        if (renderer != null) {
            renderer.render(builder, this.state);
            return;
        }
        SwitchDispatcher.throwIllegalState("Unexpected state, html-renderer is not defined");
    }
}
