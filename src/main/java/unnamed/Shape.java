/*
 * One method: from a packed size, a layout direction and a density, an implementation returns the
 * outline to draw or clip.
 */
package unnamed;

/**
 * Compose's Shape: the outline it takes in a box of the given size (width and height packed into
 * one long, as the files pack sizes). In DispatchingFunction the name also stood for the outline
 * itself, which is ShapeOutline.
 */
public interface Shape {
    ShapeOutline createOutline(long size, LayoutDirectionEnum layoutDirection, Density density);
}
