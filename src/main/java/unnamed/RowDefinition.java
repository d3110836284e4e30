/*
 * Copies each builder field once, so later changes to the builder do not reach the definition; the
 * playbackKinds array is shared, though, so changes to its elements do.
 */
package unnamed;

/**
 * One browse row as the rows screens load it: the query of its items, the kind of row and the
 * events after which it loads again, fixed from a RowBuilder.
 */
public final class RowDefinition {
    public final String userId;
    public final Object request;
    public final int offset;
    public final HomeSectionType rowType;
    public final boolean enabled;
    public final RefreshEvent[] playbackKinds;

    public RowDefinition(RowBuilder builder) {
        this.userId = builder.userId;
        this.request = builder.request;
        this.offset = builder.offset;
        this.rowType = builder.rowType;
        this.enabled = builder.enabled;
        this.playbackKinds = builder.playbackKinds;
    }
}
