/*
 * Holds values only; arranges nothing, unlike Compose.
 */
package unnamed;

/** Stand-in for Compose's Arrangement.spacedBy: the space in dp, whether it follows the layout direction, and the alignment of the group. */
public final class SpacedArrangement {
    public final float space;
    public final boolean rtlMirror;
    public final AlignmentLambda alignment;

    public SpacedArrangement(float space, boolean rtlMirror, AlignmentLambda alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
