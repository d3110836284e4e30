/*
 * Start, name and attributes are fixed at construction, while end is set later. isClosed tests end
 * > -1, so a tag ending at 0 counts as closed. asBlock and attributes() are left to subclasses.
 */
package unnamed;

import java.util.Map;

/**
 * An HTML tag found in the text: its name, where it starts and ends, and its attributes. The
 * end stays -1 until the closing tag is seen.
 */
public abstract class HtmlTagBase {
    public final String name;
    public final int start;
    public final Map attributes;
    public int end = -1;

    public HtmlTagBase(int start, String name, Map attributes) {
        this.start = start;
        this.name = name;
        this.attributes = attributes;
    }

    public final boolean isClosed() {
        return end > -1;
    }

    public abstract Map attributes();

    /** This tag as a block tag. */
    public abstract Block asBlock();
}
