/*
 * Snapshots a Rect's four edges into an immutable value with field-wise equals and hashCode, so
 * later changes to the mutable Rect do not affect it.
 */
package unnamed;

import android.graphics.Rect;

/**
 * A rectangle's edges as a value: equal when the four edges are.
 */
public final class RectHolder {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    /**
     * The edges are copied at construction; a null rect throws NullPointerException.
     */
    public RectHolder(Rect rect) {
        this.left = rect.left;
        this.top = rect.top;
        this.right = rect.right;
        this.bottom = rect.bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RectHolder)) {
            return false;
        }
        RectHolder that = (RectHolder) other;
        return left == that.left && top == that.top && right == that.right && bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        // Combines the edges with multiplier 31 in the order left, top, right, bottom: edges 1, 2,
        // 3, 4 give ((1*31+2)*31+3)*31+4 = 31810.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "Bounds { [" + left + ',' + top + ',' + right + ',' + bottom + "] }";
    }
}
