package unnamed;

/** Compose's Placeable: a measured child with its size, to be placed by its parent. */
public abstract class Placeable {
    public int width;
    public int height;
}
