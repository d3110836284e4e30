/*
 * Immutable holder for two Token values, set once in the constructor.
 */
package unnamed;

public final class ContentPair {
    public final Token first;
    public final Token second;

    public ContentPair(Token token, Token token2) {
        this.first = token;
        this.second = token2;
    }
}
