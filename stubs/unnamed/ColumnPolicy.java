package unnamed;

/** Stand-in for Compose's column measure policy: the stand-in lays children out in tree order, so it holds only what it was made from. */
public final class ColumnPolicy {
    public final Object arrangement;
    public final Object alignment;

    public ColumnPolicy(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
