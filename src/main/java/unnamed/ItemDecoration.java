package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDecoration {
    public void onDraw(Canvas c) {
    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parentView, RecyclerState state) {
        LayoutParamsHolder params = (LayoutParamsHolder) view.getLayoutParams();
        params.holder.recycle();
        // By default every item gets zero insets on all sides.
        outRect.set(0, 0, 0, 0);
    }
}
