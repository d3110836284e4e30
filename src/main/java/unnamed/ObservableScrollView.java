/*
 * Handles vertical scrolling the same way: after ScrollView processes a change, the optional
 * listener gets the new x and y, and with no listener set, scrolling goes on normally.
 */
package unnamed;

import android.content.Context;
import android.widget.ScrollView;

/** A vertical scroll view that tells its listener each new scroll position (the guide's columns scroll in step). */
public class ObservableScrollView extends ScrollView {
    public ScrollCallback scrollListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        // A null listener is allowed, so the view works before any listener is attached.
        if (this.scrollListener != null) {
            this.scrollListener.onRangeChanged(x, y);
        }
    }
}
