/*
 * Immutable grouping of a ViewHolderNode style with the singleLine and softWrap flags, all fixed
 * at construction.
 */
package unnamed;

public final class ParagraphConfig {
    public final ViewHolderNode style;
    public final boolean singleLine;
    public final boolean softWrap;

    public ParagraphConfig(ViewHolderNode viewHolderNode, boolean singleLine, boolean softWrap) {
        this.style = viewHolderNode;
        this.singleLine = singleLine;
        this.softWrap = softWrap;
    }
}
