/*
 * Applies strikethrough spans for the s and del tags and walks nested tag trees so inner tags
 * reach their own handlers first.
 */
package unnamed;

import android.text.style.StrikethroughSpan;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public abstract class StrikethroughTagHandler {
    public static void visitChildren(SpanWriter writer, TagVisitor visitor, HtmlBlockTag tagNode) {
        ArrayList<HtmlBlockTag> children = tagNode.children;
        // A null child list is treated as empty. Inactive nodes are skipped, nodes with a handler
        // are passed to it, and the rest are descended into recursively.
        for (HtmlBlockTag node : children == null ? Collections.<HtmlBlockTag>emptyList() : Collections.unmodifiableList(children)) {
            if (!node.isActive()) {
                continue;
            }

            StrikethroughTagHandler handler = visitor.findHandler((String) node.tag);
            if (handler != null) {
                handler.applySpan(writer, visitor, node);
                continue;
            }
            visitChildren(writer, visitor, node);
        }
    }

    public Collection getTagNames() {
        return Arrays.asList("s", "del");
    }

    public void applySpan(SpanWriter writer, TagVisitor visitor, HtmlTag tagNode) {
        if (tagNode.hasChildren()) {
            visitChildren(writer, visitor, tagNode.getBlock());
        }

        // Children are processed before this span is set from start to end. SpanFactory supplies
        // the span when enabled, otherwise a plain StrikethroughSpan is used.
        SpanBuilder.setSpans(
                (SpanBuilder) writer.builder,
                SpanFactory.enabled ? SpanFactory.create(writer) : new StrikethroughSpan(),
                tagNode.start,
                tagNode.end);
    }
}
