/*
 * Wraps a single ResultNode in a reference that is fixed at construction.
 */
package unnamed;

public final class ResultHolder {

    public final ResultNode node;

    public ResultHolder(ResultNode node) {
        this.node = node;
    }
}
