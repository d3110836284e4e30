/*
 * Answers layout-space questions along one axis of an ItemLayoutManager: orientation 0 reads the
 * horizontal edges and padding, any other value the vertical ones. Start and end positions include
 * the child's margins, so their difference is the full space a child occupies.
 */
package unnamed;

import android.view.View;

public final class OrientationHelper2 {
    /**
     * 0 selects horizontal; every other byte falls to the vertical branches.
     */
    public final byte orientation;
    public final ItemLayoutManager layoutManager;

    public OrientationHelper2(ItemLayoutManager layoutManager, byte orientation) {
        this.orientation = orientation;
        this.layoutManager = layoutManager;
    }

    /**
     * Returns the total space of the layout area excluding padding.
     *
     * @return Total space allocated which is not reserved for padding.
     */
    public final int getTotalSpace() {
        switch (this.orientation) {
            case 0:
                // For example a width of 1080 with 48 of horizontal padding gives 1032.
                return layoutManager.width - layoutManager.getHorizontalPadding();
            default:
                return layoutManager.height - layoutManager.getVerticalPadding();
        }
    }

    public final int getEndAfterPadding() {
        switch (this.orientation) {
            case 0:
                return layoutManager.getHorizontalEndAfterPadding();
            default:
                return layoutManager.getVerticalEndAfterPadding();
        }
    }

    /**
     * Adds the trailing margin to the decorated edge: a right edge of 500 with a 16 margin ends at
     * 516.
     */
    public final int getDecoratedEnd(View child) {
        byte orientation = this.orientation;
        ItemLayoutManager layoutManager = this.layoutManager;
        switch (orientation) {
            case 0:
                {
                    // Children must carry ItemLayoutParams, or the cast throws ClassCastException.
                    ItemLayoutParams params = (ItemLayoutParams) child.getLayoutParams();
                    return layoutManager.getDecoratedRight(child) + params.rightMargin;
                }
            default:
                {
                    ItemLayoutParams params = (ItemLayoutParams) child.getLayoutParams();
                    return layoutManager.getDecoratedBottom(child) + params.bottomMargin;
                }
        }
    }

    /**
     * Subtracts the leading margin: a left edge of 100 with an 8 margin starts at 92.
     */
    public final int getDecoratedStart(View child) {
        byte orientation = this.orientation;
        ItemLayoutManager layoutManager = this.layoutManager;
        switch (orientation) {
            case 0:
                {
                    ItemLayoutParams params = (ItemLayoutParams) child.getLayoutParams();
                    return layoutManager.getDecoratedLeft(child) - params.leftMargin;
                }
            default:
                {
                    ItemLayoutParams params = (ItemLayoutParams) child.getLayoutParams();
                    return layoutManager.getDecoratedTop(child) - params.topMargin;
                }
        }
    }
}
