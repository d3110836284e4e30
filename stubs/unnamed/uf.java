package unnamed;

/**
 * Stand-in for Compose UI text's AnnotatedString under the files' short name: the text is r
 * (no span styles are read where it is used).
 */
public final class uf {
    public final String r;

    public uf(String text) {
        this.r = text;
    }

    /**
     * Compares the text only, where AnnotatedString also compares its spans.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof uf && ((uf) other).r.equals(r);
    }

    @Override
    public int hashCode() {
        return r.hashCode();
    }

    @Override
    public String toString() {
        return r;
    }
}
