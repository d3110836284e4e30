package unnamed;

/** Stand-in for Compose's Alignment: places a packed IntSize within a packed IntSize. */
public interface Alignment {
    /** The packed IntOffset of a box of the given size within space, for the layout direction. */
    long align(long size, long space, LayoutDirectionEnum layoutDirection);
}
