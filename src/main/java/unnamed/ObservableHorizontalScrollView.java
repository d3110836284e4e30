/*
 * Forwards every scroll change of this view to an optional ScrollCallback, passing only the new x
 * and y.
 */
package unnamed;

import android.content.Context;
import android.widget.HorizontalScrollView;

/** A horizontal scroll view that tells its listener each new scroll position (the guide's time line scrolls in step). */
public class ObservableHorizontalScrollView extends HorizontalScrollView {
    public ScrollCallback scrollListener;

    public ObservableHorizontalScrollView(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        // The parent runs first, so the listener is called after the view has recorded its new
        // position.
        super.onScrollChanged(x, y, oldX, oldY);
        if (this.scrollListener != null) {
            // Old positions are dropped: a scroll from 0 to 120 reports only (120, y).
            this.scrollListener.onRangeChanged(x, y);
        }
    }
}
