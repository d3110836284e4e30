package unnamed;

/**
 * Implementations build a path as subpaths: moveTo2 starts one, the segment calls extend it from
 * the current point, and close ends it.
 */
public interface PathBuilder {
    /**
     * Adds an elliptical arc to the path by connecting the current point to a new
     * destination point with the specified parameters, such that a straight line is
     * drawn between the current point and the new point if there is no current
     * point.
     *
     * @param ax        the x coordinate of the ellipse's semi-major axis in the current
     *                  coordinate space
     * @param ay        the y coordinate of the ellipse's semi-major axis in the current
     *                  coordinate space
     * @param angle     the angle which semi-major axis of the ellipse makes with the x
     *                  axis of the current coordinate system before the transform
     * @param arcType   the closure type for the arc. If true, then the arc spanning less
     *                  than or equal to 180 degrees is chosen, otherwise the arc spanning
     *                  greater than or equal to 180 degrees is chosen
     * @param sweep     the sweep direction for the arc. If true, then arc that
     *                  corresponds to an increasing angle value is chosen, otherwise the
     *                  arc corresponding to a decreasing angle value is chosen
     * @param x         the x coordinate of the final endpoint of the arc in the current
     *                  coordinate space
     * @param y         the y coordinate of the final endpoint of the arc in the current
     *                  coordinate space
     */
    void arcTo(float ax, float ay, float angle, boolean arcType, boolean sweep, float x, float y);

    /**
     * Closes the path by connecting a line from the last point to the most recent
     * point in a subpath specified by a moveto operation.
     * <p>
     * The connecting line becomes part of the current subpath.
     */
    void close();

    /**
     * Draws a cubic Bézier curve from the current point to the specified end point
     * using the specified two control points in the current coordinate space.
     *
     * @param cx1 the x coordinate of the first control point in the current
     *            coordinate space
     * @param cy1 the y coordinate of the first control point in the current
     *            coordinate space
     * @param cx2 the x coordinate of the second control point in the current
     *            coordinate space
     * @param cy2 the y coordinate of the second control point in the current
     *            coordinate space
     * @param x   the x coordinate of the end point in the current coordinate space
     * @param y   the y coordinate of the end point in the current coordinate space
     * @see #quadTo2(float, float, float, float)
     */
    void cubicTo2(float cx1, float cy1, float cx2, float cy2, float x, float y);

    /**
     * Appends a straight line segment from the current point to the specified point
     * transformed by the current transform if there is a current point, and
     * designates the specified point to be the most recent point in the current
     * subpath, If there is no current point, then the specified point is instead
     * designated as the point that begins the new subpath.
     *
     * @param x the x coordinate of the end point transformed by the current
     *          transformation
     * @param y the y coordinate of the end point transformed by the current
     *          transformation
     */
    void lineTo2(float x, float y);

    /**
     * Designates the specified point in the current coordinate space to be the most
     * recent point in the current subpath.
     * <p>
     * A new subpath is started that only contains this point.
     *
     * @param x the x coordinate of the start point
     * @param y the y coordinate of the start point
     */
    void moveTo2(float x, float y);

    /**
     * Adds a quadratic Bézier curve from the current point to the specified end
     * point using the specified control point in the current coordinate space.
     *
     * @param cx the x coordinate of the single control point
     * @param cy the y coordinate of the single control point
     * @param x  the final x coordinate of the curve after it is transformed by the
     *           current transform
     * @param y  the final y coordinate of the curve after it is transformed by the
     *           current transform
     */
    void quadTo2(float cx, float cy, float x, float y);
}
