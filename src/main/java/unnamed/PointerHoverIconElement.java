/*
 * A hover icon modifier element that always uses the shared OptionPicker.icon with
 * overrideDescendants false: create builds a node from that icon and update moves a changed icon
 * into an existing node.
 */
package unnamed;

public final class PointerHoverIconElement extends NodeElement {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointerHoverIconElement)) {
            return false;
        }
        if (!OptionPicker.icon.equals(OptionPicker.icon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1237 is Boolean.hashCode(false), matching the overrideDescendants=false shown by
        // toString.
        return (OptionPicker.icon.hashCode() * 31) + 1237;
    }

    @Override
    public final ModifierNode create() {
        return new HoverIconNode(OptionPicker.icon, null);
    }

    @Override
    public final String toString() {
        return "PointerHoverIconModifierElement(icon=" + OptionPicker.icon + ", overrideDescendants=false)";
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        PointerIconNode iconNode = (HoverIconNode) modifierNode;
        HoverIcon icon = OptionPicker.icon;
        // The node is written only when its icon differs, and refreshed from the pointer only when
        // it asks for a refresh.
        if (!MetadataParser.areEqual(iconNode.rootNode, icon)) {
            iconNode.rootNode = icon;
            if (iconNode.needsRefresh) {
                iconNode.updateFromPointer();
            }
        }
    }
}
