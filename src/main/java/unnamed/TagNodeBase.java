/*
 * Holds a token's fixed kind and a mutable tagName; tagName() returns that field as it is, null
 * until something assigns it.
 */
package unnamed;

/**
 * A tag token of the HTML tokenizer; kind tells the token kinds apart.
 */
public abstract class TagNodeBase {
    public final int kind;
    public String tagName;

    public TagNodeBase(int kind) {
        this.kind = kind;
    }

    public final String tagName() {
        return tagName;
    }
}
