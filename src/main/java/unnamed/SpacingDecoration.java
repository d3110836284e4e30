/*
 * Adds a top inset to every row after the first. The 8dp is scaled by screen density: at density
 * 2.0 the gap is 16px, at 1.5 it is 12px.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The gap between the rows of the about screen's lists: every row but the first is set off from
 * the one above it, by 8dp (the files give no size).
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int gap = Math.round(8 * view.getResources().getDisplayMetrics().density);
        // A view not bound to the adapter reports position -1 and, like the first row, gets no
        // gap.
        outRect.set(0, position > 0 ? gap : 0, 0, 0);
    }
}
