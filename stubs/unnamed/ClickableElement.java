package unnamed;

/**
 * Compose's clickable modifier element: its node runs onClick when the element is enabled. The
 * host view makes the node it belongs to clickable.
 */
public final class ClickableElement extends NodeElement {
    public final Object interactionSource;
    public final Object indication;
    public final boolean indicationSet;
    public final boolean enabled;
    public final Object role;
    public final Object shape;
    public final Object onClick;

    public ClickableElement(Object interactionSource, Object indication, boolean indicationSet, boolean enabled, Object role, Object shape, Object onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.indicationSet = indicationSet;
        this.enabled = enabled;
        this.role = role;
        this.shape = shape;
        this.onClick = onClick;
    }

    /** Compose's ClickableNode: holds the handler and its enabled flag of the latest element. */
    public static final class ClickableNode extends ModifierNode {
        public boolean enabled;
        public Object onClick;
    }

    @Override
    public ModifierNode create() {
        ClickableNode node = new ClickableNode();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((ClickableNode) node).enabled = enabled;
        ((ClickableNode) node).onClick = onClick;
    }

    /** Runs the click handler (a Supplier or Kotlin Function0) when enabled. */
    public final void performClick() {
        if (enabled) {
            LazyAdapter.make(onClick);
        }
    }

    /**
     * Equality here ignores indication, role and shape, so an element that differs only in those
     * counts as unchanged, while Compose's ClickableElement also compares its indication and role.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClickableElement)) {
            return false;
        }
        ClickableElement o = (ClickableElement) other;
        return enabled == o.enabled && onClick == o.onClick && java.util.Objects.equals(interactionSource, o.interactionSource);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(enabled, onClick, interactionSource);
    }
}
