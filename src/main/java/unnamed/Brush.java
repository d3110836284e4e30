package unnamed;

/** Compose's Brush: how an area is painted (a solid colour or a gradient). */
public abstract class Brush {
}
