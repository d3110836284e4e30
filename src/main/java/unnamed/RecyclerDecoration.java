/*
 * Scroll callback whose mode byte and untyped target decide its behaviour. In mode 1 the target is
 * a ScrollbarController: when scrolling goes idle, the callback works out whether vertical and
 * horizontal bars are needed and sizes and places their thumbs. In mode 0 the target is an
 * ItemOwner: once the scroll state reaches 0, the callback removes itself from the view's list and
 * notifies the owner. Each mode ignores the other hook.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class RecyclerDecoration extends ScrollCallback {
    public final byte mode;
    /**
     * Cast to ScrollbarController in mode 1 and to ItemOwner in mode 0, so the object passed in
     * must match the mode.
     */
    public final Object target;

    public RecyclerDecoration(Object obj, byte b) {
        super();
        this.mode = b;
        this.target = obj;
    }

    @Override // unnamed.ScrollCallback
    public void onScrollIdle(RecyclerView recyclerView) {
        switch (this.mode) {
            case 1:
                ScrollbarController controller = (ScrollbarController) this.target;
                int scrollX = recyclerView.computeHorizontalScrollOffset();
                int scrollY = recyclerView.computeVerticalScrollOffset();
                int minimumRange = controller.minimumRange;
                int verticalRange = controller.recyclerView.computeVerticalScrollRange();
                int height = controller.viewHeight;
                // A bar is needed only when the content range exceeds the view size and the view
                // is at least minimumRange long.
                controller.needVertical = verticalRange - height > 0 && height >= minimumRange;
                int horizontalRange = controller.recyclerView.computeHorizontalScrollRange();
                int width = controller.viewWidth;
                boolean z2 = horizontalRange - width > 0 && width >= minimumRange;
                controller.needHorizontal = z2;
                boolean z = controller.needVertical;
                if (!z && !z2) {
                    // With neither bar needed, the state returns to 0 only if it is not already 0.
                    if (controller.state != 0) {
                        controller.setState(0);
                        break;
                    }
                } else {
                    if (z) {
                        float f = height;
                        // The thumb centre scales the viewport midpoint by view/range; for
                        // example, height 1000, range 4000 and scrollY 1000 give (500 + 1000) ×
                        // 1000 / 4000 = 375.
                        controller.verticalThumbCenterY = (int) (((f / 2.0f) + scrollY) * f / verticalRange);
                        // With the same numbers the thumb is 1000 × 1000 / 4000 = 250, capped at
                        // the view height.
                        controller.verticalThumbHeight = Math.min(height, height * height / verticalRange);
                    }
                    if (controller.needHorizontal) {
                        float f2 = width;
                        controller.horizontalThumbCenterX = (int) (((f2 / 2.0f) + scrollX) * f2 / horizontalRange);
                        controller.horizontalThumbWidth = Math.min(width, width * width / horizontalRange);
                    }
                    byte b = controller.state;
                    // States 0 and 1 move to 1; any other state is left as it is even though the
                    // thumbs were updated.
                    if (b == 0 || b == 1) {
                        controller.setState(1);
                        break;
                    }
                }
                break;
        }
    }

    @Override // unnamed.ScrollCallback
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (this.mode) {
            case 0:
                // Acts only when the new scroll state is 0, and removes this callback from
                // recyclerView.y0 so that the work runs once.
                if (newState == 0) {
                    ArrayList listeners = recyclerView.y0;
                    if (listeners != null) {
                        listeners.remove(this);
                    }
                    ItemOwner itemOwner = (ItemOwner) this.target;
                    // A destroyed owner is still unhooked but is not told that scrolling has
                    // settled.
                    if (!itemOwner.destroyed) {
                        itemOwner.onScrollSettled();
                        break;
                    }
                }
                break;
            default:
                break;
        }
    }
}
