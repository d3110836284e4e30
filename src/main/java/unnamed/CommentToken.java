/*
 * A comment token that collects text in a builder, normalizes that text when finished, and prints
 * it between comment delimiters.
 */
package unnamed;

public final class CommentToken extends Token {
    public final StringBuilder data;

    public  CommentToken() {
        super(4, (byte) 2);
        this.data = new StringBuilder();
    }

    @Override
    public final Token finish() {
        normalize(this.data);
        return this;
    }

    @Override
    public final String toString() {
        return "<!--" + this.data.toString() + "-->";
    }
}
