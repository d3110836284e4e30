/*
 * Applies spans for HTML tags, with behavior chosen by the tagKind byte: 0 handles blockquote, 1
 * handles ol and ul lists, and any other value handles u and ins as underline. applySpan first
 * visits child content so that nested tags are processed. It then sets spans over start and end
 * offsets. Quote and list-item spans come from factories looked up in the renderer configuration,
 * while underline uses the platform UnderlineSpan.
 */
package unnamed;

import android.text.style.UnderlineSpan;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class TagHandler extends HtmlTagHandler {
    public final byte tagKind;

    public TagHandler(byte tagKind) {
        super();
        this.tagKind = tagKind;
    }

    @Override
    public final Collection getTagNames() {
        // Any tagKind other than 0 or 1 falls through to the underline tags, so the byte does not
        // have to be exactly 2.
        switch (this.tagKind) {
            case 0:
                return Collections.singleton("blockquote");
            case 1:
                return Arrays.asList("ol", "ul");
            default:
                return Arrays.asList("u", "ins");
        }
    }

    @Override
    public final void applySpan(SpanWriter emojiMetadataRepo, HtmlRenderer renderer, HtmlElement element) {
        switch (this.tagKind) {
            case 0:
                // Children are visited before the quote span is set. The span is still set when
                // the element has no block, as long as a factory exists.
                if (element.hasBlock()) {
                    HtmlTagHandler.visitChildren(emojiMetadataRepo, renderer, element.getBlock());
                }
                MarkdownConfiguration suspendOwner = (MarkdownConfiguration) emojiMetadataRepo.configuration;
                ElementFactory factoryFor = ((Renderer) suspendOwner.factories).getFactoryFor(QuoteNode.class);
                // Without a registered QuoteNode factory, the children are still rendered but no
                // quote span is added.
                if (factoryFor != null) {
                    SpanBuilder.setSpans((SpanBuilder) emojiMetadataRepo.builder, factoryFor.create(suspendOwner, (SerializerRegistry) emojiMetadataRepo.props), element.start, element.end);
                    return;
                }
                return;
            case 1:
                PropKey listItemType = ListProps.ITEM_TYPE;
                if (element.hasBlock()) {
                    Block block = element.getBlock();
                    boolean equals = "ol".equals((String) block.tagName);
                    boolean equals2 = "ul".equals((String) block.tagName);
                    // A block that is neither ol nor ul gets no list handling, and its children
                    // are not visited.
                    if (equals || equals2) {
                        MarkdownConfiguration suspendOwner2 = (MarkdownConfiguration) emojiMetadataRepo.configuration;
                        SerializerRegistry serializerRegistry = (SerializerRegistry) emojiMetadataRepo.props;
                        ElementFactory factoryFor2 = ((Renderer) suspendOwner2.factories).getFactoryFor(ListItemNode.class);
                        // nesting depth among enclosing lists
                        int depth = 0;
                        // Counts enclosing ol or ul ancestors but not the list itself. For
                        // example, a ul inside an ol inside a ul gets depth 2, while a top-level
                        // list gets 0.
                        Block block2 = block;
                        while (true) {
                            block2 = block2.parent;
                            if (block2 == null) {
                                break;
                            }
                            if ("ul".equals((String) block2.tagName) || "ol".equals((String) block2.tagName)) {
                                depth++;
                            }
                        }
                        // Numbering starts at 1 and advances only on li children, so the children
                        // li, p, li are numbered 1 and 2.
                        int number = 1;
                        ArrayList arrayList = block.children;
                        Iterator it = (arrayList == null ? Collections.EMPTY_LIST
                                : Collections.unmodifiableList(arrayList)).iterator();
                        while (it.hasNext()) {
                            Block block3 = (Block) it.next();
                            // Every child is visited, whether or not it is an li and whether or
                            // not a ListItemNode factory exists.
                            HtmlTagHandler.visitChildren(emojiMetadataRepo, renderer, block3);
                            if (factoryFor2 != null) {
                                if ("li".equals((String) block3.tagName)) {
                                    if (equals) {
                                        // The shared registry is set just before each create call
                                        // so the factory sees this item's kind and number. Moving
                                        // the set calls after create would give each item its
                                        // predecessor's values.
                                        serializerRegistry.set(listItemType, ListItemKind.ORDERED);
                                        int nextNumber = number + 1;
                                        serializerRegistry.set(ListProps.ORDERED_NUMBER, Integer.valueOf(number));
                                        number = nextNumber;
                                    } else {
                                        serializerRegistry.set(listItemType, ListItemKind.BULLET);
                                        // All bullets in one list share the same level, which is
                                        // the list's nesting depth.
                                        serializerRegistry.set(ListProps.BULLET_LEVEL, Integer.valueOf(depth));
                                    }
                                    SpanBuilder.setSpans((SpanBuilder) emojiMetadataRepo.builder, factoryFor2.create(suspendOwner2, serializerRegistry), block3.start, block3.end);
                                }
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                if (element.hasBlock()) {
                    HtmlTagHandler.visitChildren(emojiMetadataRepo, renderer, element.getBlock());
                }
                // The underline covers the element's whole range, is set after the children are
                // visited, and is applied even when the element has no block.
                SpanBuilder.setSpans((SpanBuilder) emojiMetadataRepo.builder, new UnderlineSpan(), element.start, element.end);
                return;
        }
    }
}
