/*
 * Subclasses implement render, which receives the SpanWriter being built and the RenderState to
 * draw from.
 */
package unnamed;

/**
 * The markdown HTML renderer (Markwon's MarkwonHtmlRenderer): renders the HTML tags that the
 * parser collected into the text being built. TagMapRenderer renders through the tag handlers
 * registered per tag name; EmptyRenderer, used when none is registered, renders nothing.
 */
public abstract class HtmlRenderer {
    public abstract void render(SpanWriter builder, RenderState state);
}
