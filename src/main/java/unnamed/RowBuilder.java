/*
 * Mutable, with no checks; unset fields stay null, 0 or false and pass into RowDefinition as such.
 */
package unnamed;

/**
 * The parts of one browse row, set field by field before a RowDefinition takes them.
 */
public final class RowBuilder {
    public String userId;
    public Object request;
    public int offset;
    public HomeSectionType rowType;
    public boolean enabled;
    // The events after which the row loads again.
    public RefreshEvent[] playbackKinds;
}
