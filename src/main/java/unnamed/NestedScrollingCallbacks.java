/*
 * Callback contract for nested scrolling between a child view and its parent. It covers
 * acceptance, stop, pre-scroll, and dispatch of consumed and unconsumed distances, and every
 * method takes a type argument.
 */
package unnamed;

import android.view.View;

public interface NestedScrollingCallbacks {
    void onNestedScrollAccepted(View child, View target, int axes, int type);

    void onStopNestedScroll(View target, int type);

    void onNestedPreScroll(int dx, int dy, int[] consumed, int type);

    void dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    void dispatchNestedScrollWithOffsets(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] offsetInWindow);

    boolean hasNestedScrollingParent(int type);
}
