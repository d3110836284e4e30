/*
 * Two plain mutable booleans that both start false.
 */
package unnamed;

/**
 * The browse screen's two filter toggles: the primary shows only favourites, the secondary only
 * unplayed items (which filter each button stands for is chosen: no file names them).
 */
public final class FilterFlags {
    public boolean primaryFilter;
    public boolean secondaryFilter;
}
