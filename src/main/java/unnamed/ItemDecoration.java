package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDecoration extends RecyclerView.ItemDecoration {
    public void onDraw(Canvas c) {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parentView, RecyclerView.State state) {
        // RecyclerView's own decoration reads the item's layout position for its older overload,
        // which ignores it.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        params.getViewLayoutPosition();
        // By default every item gets zero insets on all sides.
        outRect.set(0, 0, 0, 0);
    }
}
