package unnamed;

/**
 * Stand-in for Compose's semantics modifiers testTag and selected (the files' dp0.s sets both; a
 * radio button sets selected): the host view puts the tag and the selected state on the view that
 * it makes for the node.
 */
public final class SemanticsElement extends NodeElement {
    public final String testTag;
    public final boolean selected;

    public SemanticsElement(String testTag, boolean selected) {
        this.testTag = testTag;
        this.selected = selected;
    }

    @Override
    public ModifierNode create() {
        // This node holds neither the tag nor the selected state, whereas Compose's semantics node
        // holds both.
        return new ModifierNode() {
        };
    }

    @Override
    public void update(ModifierNode node) {
    }
}
