package unnamed;

/** Compose's LayoutCoordinates as the pixel-offset math uses them: a size, and a mapping of a point from another. */
public interface ScaleSource {
    long getPackedSize();

    /** Maps a packed point given in source's coordinates into these coordinates. */
    long transform(ScaleSource source, long point);
}
