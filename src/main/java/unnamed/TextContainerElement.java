/*
 * Group element that accepts only TextChild children and throws for anything else.
 */
package unnamed;

/**
 * Element that only accepts {@link TextChild} children.
 */
public abstract class TextContainerElement extends ElementGroup {

    @Override
    public final void addChild(DocumentElement element)
        throws DocumentException {

        // A null element also fails instanceof, so it is rejected with an exception instead of
        // being added.
        if (!(element instanceof TextChild)) {
            throw new DocumentException("Text content elements cannot contain "
                + element + " elements.");
        }

        this.children.add(element);
    }
}
