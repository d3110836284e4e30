/*
 * A mutable set of pixel sizes with no defaults of its own. Each field is 0 until a caller sets
 * it, and a break height of 0 is not below 0.
 */
package unnamed;

/**
 * The sizes, in pixels, that rendered markdown is laid out with: block indent, quote bar width,
 * bullet stroke, code block margin and the heights of heading and thematic breaks. A break
 * height below 0 draws no break line.
 */
public final class MarkdownTheme {
    public int blockMargin;
    public int blockQuoteWidth;
    public int bulletStrokeWidth;
    public int codeBlockMargin;
    public int headingBreakHeight;
    public int thematicBreakHeight;
}
