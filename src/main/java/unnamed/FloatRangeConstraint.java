/*
 * Layout modifier that uses minimum as a lower bound on width and maximum as a lower bound on
 * height, ignoring either one when it is NaN. The intrinsic size queries raise the child's answer
 * to at least the converted value. measure raises the incoming min width or height only when that
 * min is zero, clamping it between 0 and the incoming max. The child is then laid out centered at
 * its own measured size.
 */
package unnamed;

public final class FloatRangeConstraint extends ModifierNode implements MeasureModifier {
    public float minimum;
    public float maximum;

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope IntrinsicMeasure, Measurable intrinsicMeasurable, int i) {
        int minIntrinsicWidth = intrinsicMeasurable.minIntrinsicWidth(i);
        // A NaN minimum contributes 0, so the child's intrinsic width is returned unchanged;
        // otherwise the larger of the two wins.
        int pixels = Float.isNaN(this.minimum) ? 0 : SizeConversions.toPixels(this.minimum, IntrinsicMeasure);
        return minIntrinsicWidth < pixels ? pixels : minIntrinsicWidth;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long j) {
        int minWidth;
        // Only a zero incoming min width is raised. Example: minimum converts to 96 px, incoming
        // min is 0 and incoming max is 80, so minWidth becomes 80. A negative conversion becomes
        // 0.
        if (!Float.isNaN(this.minimum) && Constraints.minWidth(j) == 0) {
            int pixels = scope.roundToPx(this.minimum);
            minWidth = Constraints.maxWidth(j);
            if (pixels < 0) {
                pixels = 0;
            }
            if (pixels <= minWidth) {
                minWidth = pixels;
            }
        } else {
            minWidth = Constraints.minWidth(j);
        }
        int maxWidth = Constraints.maxWidth(j);
        int minHeight;
        // The same rule applies to height, driven by maximum rather than minimum.
        if (!Float.isNaN(this.maximum) && Constraints.minHeight(j) == 0) {
            int pixels = scope.roundToPx(this.maximum);
            minHeight = Constraints.maxHeight(j);
            if (pixels < 0) {
                pixels = 0;
            }
            if (pixels <= minHeight) {
                minHeight = pixels;
            }
        } else {
            minHeight = Constraints.minHeight(j);
        }
        Placeable placeable = measurable.measure(ConstraintBuilder.create(minWidth, maxWidth, minHeight, Constraints.maxHeight(j)));
        int width = placeable.width;
        int height = placeable.height;
        // The layout takes the child's measured size, so this modifier adds no space of its own.
        return scope.layout(width, height, AlignmentCenter.CENTER, new PlacementLambda(placeable, (byte) 13));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope IntrinsicMeasure, Measurable intrinsicMeasurable, int i) {
        int minIntrinsicHeight = intrinsicMeasurable.minIntrinsicHeight(i);
        int pixels = Float.isNaN(this.maximum) ? 0 : SizeConversions.toPixels(this.maximum, IntrinsicMeasure);
        return minIntrinsicHeight < pixels ? pixels : minIntrinsicHeight;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope IntrinsicMeasure, Measurable intrinsicMeasurable, int i) {
        int maxIntrinsicHeight = intrinsicMeasurable.maxIntrinsicHeight(i);
        int pixels = Float.isNaN(this.maximum) ? 0 : SizeConversions.toPixels(this.maximum, IntrinsicMeasure);
        return maxIntrinsicHeight < pixels ? pixels : maxIntrinsicHeight;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope IntrinsicMeasure, Measurable intrinsicMeasurable, int i) {
        int maxIntrinsicWidth = intrinsicMeasurable.maxIntrinsicWidth(i);
        int pixels = Float.isNaN(this.minimum) ? 0 : SizeConversions.toPixels(this.minimum, IntrinsicMeasure);
        return maxIntrinsicWidth < pixels ? pixels : maxIntrinsicWidth;
    }
}
