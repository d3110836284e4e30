/*
 * A markup element tag whose reset also gives it a fresh, empty attribute list, and whose text
 * form is "<name>" or "<name attrs>" when attributes exist.
 */
package unnamed;

public final class ElementTag extends MarkupTag {
    public ElementTag(int i) {
        super(i);
    }

    @Override
    public final MarkupToken clear() {
        // Clearing is the same as reset and returns this tag for chaining.
        reset();
        return this;
    }

    @Override
    public final MarkupTag reset() {
        super.reset();
        this.attributes = new AttributeList();
        return this;
    }

    @Override
    public final String toString() {
        AttributeList attributeList = this.attributes;
        // A null list and an empty list both print the bare form, for example "<p>".
        boolean hasAttributes = attributeList != null && attributeList.size > 0;
        if (hasAttributes) {
            return "<" + name() + " " + this.attributes.toString() + ">";
        }
        return "<" + name() + ">";
    }
}
