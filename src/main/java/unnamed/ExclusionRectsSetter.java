/*
 * Sets one system gesture exclusion rectangle covering the target's whole area, from (0, 0) to
 * width by height.
 */
package unnamed;

import android.graphics.Rect;

public class ExclusionRectsSetter extends ExclusionBase {
    @Override
    public final void applyExclusionRects(ExclusionTarget target, int width, int height) {
        target.setSystemGestureExclusionRects(ListHelper.asList(new Rect[]{new Rect(0, 0, width, height)}));
    }

    public ExclusionRectsSetter(byte kind) {
        super(kind);
    }
}
