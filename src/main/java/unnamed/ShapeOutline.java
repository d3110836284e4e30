package unnamed;

/** Compose's Outline: what a Shape takes in a given box (a rectangle, a rounded one or a path). */
public abstract class ShapeOutline {
}
