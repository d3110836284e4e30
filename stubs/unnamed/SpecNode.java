package unnamed;

/** The node a NodeSpec element makes: it keeps the element's model and enabled flag. */
public final class SpecNode extends ModifierNode {
    public SpecModel model;
    public boolean enabled;
}
