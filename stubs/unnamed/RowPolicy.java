package unnamed;

/** Stand-in for Compose's row measure policy: the stand-in lays children out in tree order, so it holds only what it was made from. */
public final class RowPolicy {
    public final SpacedArrangement arrangement;
    public final VerticalAlignment alignment;

    public RowPolicy(SpacedArrangement arrangement, VerticalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
