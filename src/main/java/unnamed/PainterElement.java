/*
 * Modifier element that carries a color, an optional brush and a color filter into a PainterNode.
 * createNode copies them into a new node, and updateNode copies them into an existing one. Both
 * paths fix alpha at 1. Equality and hashing use the three fields.
 */
package unnamed;

final class PainterElement extends NodeElement {
    public final long color;
    public final ProgressCallback brush;
    public final ColorFilter colorFilter;

    public PainterElement(long color, ProgressCallback brush, ColorFilter colorFilter, int defaults) {
        super();
        // Bit 1 of defaults forces color to ColorUtils2.UNSPECIFIED and bit 2 forces brush to
        // null, whatever was passed in. For example, defaults 3 resets both, and defaults 0 keeps
        // the arguments.
        if ((defaults & 1) != 0) {
            color = ColorUtils2.UNSPECIFIED;
        }

        if ((defaults & 2) != 0) {
            brush = null;
        }

        this.color = color;
        this.brush = brush;
        this.colorFilter = colorFilter;
    }

    @Override
    public final boolean equals(Object obj) {
        PainterElement other;
        if (obj instanceof PainterElement) {
            other = (PainterElement) obj;
        } else {
            other = null;
        }
        if (other != null) {
            long otherColor = other.color;
            int seed = ColorUtils2.HASH_SEED;
            // Colors are compared with ColorSpaces.colorEquals rather than ==; brush and filter go
            // through MetadataParser.isEqual.
            if (ColorSpaces.colorEquals(this.color, otherColor)
                    && MetadataParser.isEqual(this.brush, other.brush)
                    && MetadataParser.isEqual(this.colorFilter, other.colorFilter)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int seed = ColorUtils2.HASH_SEED;
        int result = LongHasher.hash(this.color) * 31;
        ProgressCallback brush = this.brush;
        // Folds the color hash, the brush hash (0 when null) and the constant alpha 1.0 into the
        // running value before the filter hash is added.
        int combined = ComposeUtils.combineHash(1.0F, (result + (brush != null ? brush.hashCode() : 0)) * 31, 31);
        return this.colorFilter.hashCode() + combined;
    }

    @Override
    public final ModifierNode createNode() {
        PainterNode node = new PainterNode();
        node.color = color;
        node.brush = brush;
        node.alpha = 1.0F;
        node.colorFilter = colorFilter;
        node.size = 9205357640488583168L;
        return node;
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        PainterNode node = (PainterNode) modifierNode;
        node.color = this.color;
        node.brush = this.brush;
        node.alpha = 1.0F;
        ColorFilter current = node.colorFilter;
        ColorFilter updated = this.colorFilter;
        // Only a changed color filter invalidates the node; color and brush are assigned without
        // it.
        if (!MetadataParser.isEqual(current, updated)) {
            node.colorFilter = updated;
            BaseNode.invalidate(node);
        }

        // Runs on every update, whether or not the filter changed.
        AuthenticateMethod.ensureNodeAttached(node);
    }
}
