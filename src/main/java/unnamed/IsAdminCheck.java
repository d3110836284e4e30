package unnamed;

import android.content.Context;
import android.util.TypedValue;

/** Size helpers of the item-list screens. */
public final class IsAdminCheck {
    private IsAdminCheck() {
    }

    /** dp in pixels of the context's display, rounded down. */
    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, context.getResources().getDisplayMetrics());
    }

    /** dpToPx boxed, as the button factory takes its size. */
    public static Integer dimensionOf(Context context, int dp) {
        return Integer.valueOf(dpToPx(context, dp));
    }
}
