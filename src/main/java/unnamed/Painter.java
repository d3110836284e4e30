/*
 * Abstract drawing contract: a subclass reports its intrinsic size as one packed long and draws
 * itself into a content draw scope at a given size, alpha and colour filter.
 */
package unnamed;

/**
 * Compose's Painter: something that draws itself into a box. Its intrinsic size packs width and
 * height as floats (Size.Unspecified when it has none); drawPainter draws it at the given size,
 * alpha and colour filter. DispatchingFunction's painter with a draw scope is Compose's cache
 * draw scope, another thing under this name.
 */
public abstract class Painter {
    public abstract long getIntrinsicSize();

    public abstract void drawPainter(ContentDrawScope scope, long size, float alpha, Object colorFilter);
}
