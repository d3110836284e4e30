/*
 * Shape node tagged "image" with four points, a label and a transform. setTransform keeps the
 * caller's Matrix object itself, so later edits to it show through.
 */
package unnamed;

import android.graphics.Matrix;

public final class ImageNode extends ShapeNode implements TransformAware {
    public Point pointA;
    public Point pointB;
    public Point pointC;
    public Point pointD;
    public Matrix transform;
    public String label;

    @Override
    public final void setTransform(Matrix matrix) {
        transform = matrix;
    }

    @Override
    public final String getTag() {
        return "image";
    }
}
