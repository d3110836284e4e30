/*
 * Hosts composable content in a view group tied to a Window, sizing its single child to wrap its
 * content and centring it within the padding. Measuring lets the child grow one pixel past an
 * AT_MOST height so that overflow can be detected, and on overflow it changes the window's flags
 * and size. Layout then centres the child, and the resulting gaps are taken out of incoming window
 * insets. What is shown is whatever ComposableContent the content state holds, which starts as
 * EmptyContent.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

public final class WrapContentFrame extends ComposeViewGroup implements InsetsListener {
    public final Window window;
    public final ItemStateHolder content;
    /**
     * When set, insets pass through untouched, measuring uses platform window-height helpers
     * instead of the one-pixel probe, and overflow no longer changes the window.
     */
    public boolean ignoreInsets;
    /**
     * Turns off the window-derived height limit and keeps overflow from resizing the window,
     * though the window flag is still added.
     */
    public boolean fixedWindowSize;
    public boolean layoutSet;
    public boolean createCompositionOnAttach;

    public WrapContentFrame(Context context, Window window) {
        super(context, 6);
        this.window = window;
        content = StateFactory.create(EmptyContent.INSTANCE);
        // The view registers itself as its own insets listener, so onApplyWindowInsets below
        // receives the insets.
        InsetsListeners.set(this, this);
        ViewCallbacks.register(this, new ViewCallback(this, (byte) 1));
    }

    @Override
    public final void Content(int changed, Composer composer) {
        composer.startGroup(1735448596);
        // The stored content is invoked unless the composer reports this instance unchanged; the
        // restarter set at the end lets this group recompose alone with the same changed flags.
        int dirty = (composer.changed(this) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ((ComposableContent) content.getValue()).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endGroup();
        if (scope != null) {
            scope.updater = new ContentRestarter(this, changed, (byte) 11);
        }
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return createCompositionOnAttach;
    }

    // Centers the child inside the padded area
    @Override
    public final void internalOnLayout(boolean changed, int left, int top, int right, int bottom) {
        View child = getChildAt(0);
        if (child == null) {
            return;
        }
        int paddingLeft = getPaddingLeft();
        int horizontalPadding = getPaddingRight() + paddingLeft;
        int paddingTop = getPaddingTop();
        int verticalPadding = getPaddingBottom() + paddingTop;
        int measuredWidth = child.getMeasuredWidth();
        int measuredHeight = child.getMeasuredHeight();
        // Example: frame 100 wide, 10 padding on each side, child 60 wide: (100 - 60 - 20) / 2 +
        // 10 = 20, so the child spans 20 to 80. A child larger than the space gets a negative
        // offset.
        int childLeft = (right - left - measuredWidth - horizontalPadding) / 2 + getPaddingLeft();
        int childTop = (bottom - top - measuredHeight - verticalPadding) / 2 + getPaddingTop();
        child.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
    }

    @Override
    public final void internalOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildAt(0);
        if (child == null) {
            super.internalOnMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        Window window = this.window;
        int maxHeight;
        // -2 is WRAP_CONTENT for the window height
        if (heightMode == View.MeasureSpec.AT_MOST && !fixedWindowSize && window.getAttributes().height == -2) {
            if (!ignoreInsets) {
                // The extra pixel lets the child measure taller than the spec, which the overflow
                // check at the end then detects.
                maxHeight = height + 1;
            } else {
                // With insets ignored, the limit comes from the window itself below API level 32
                // and from the spec from 32 on.
                int sdk = Build.VERSION.SDK_INT;
                if (sdk < 30) {
                    maxHeight = LegacyWindowHeight.INSTANCE.heightOf(window);
                } else if (sdk < 32) {
                    maxHeight = Api30WindowHeight.INSTANCE.heightOf(window);
                } else {
                    maxHeight = height;
                }
            }
        } else {
            maxHeight = height;
        }
        int paddingLeft = getPaddingLeft();
        int horizontalPadding = getPaddingRight() + paddingLeft;
        int paddingTop = getPaddingTop();
        int verticalPadding = getPaddingBottom() + paddingTop;
        int widthLeft = width - horizontalPadding;
        int availableWidth = widthLeft < 0 ? 0 : widthLeft;
        int heightLeft = maxHeight - verticalPadding;
        int availableHeight = heightLeft >= 0 ? heightLeft : 0;
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        // UNSPECIFIED specs pass through unchanged; otherwise the child gets an AT_MOST limit of
        // the space left after padding, clamped at zero.
        child.measure(widthMode != View.MeasureSpec.UNSPECIFIED ? View.MeasureSpec.makeMeasureSpec(availableWidth, View.MeasureSpec.AT_MOST) : widthMeasureSpec,
                heightMode != View.MeasureSpec.UNSPECIFIED ? View.MeasureSpec.makeMeasureSpec(availableHeight, View.MeasureSpec.AT_MOST) : heightMeasureSpec);
        if (widthMode != View.MeasureSpec.AT_MOST) {
            if (widthMode != View.MeasureSpec.EXACTLY) {
                width = child.getMeasuredWidth() + horizontalPadding;
            }
        } else {
            width = Math.min(width, child.getMeasuredWidth() + horizontalPadding);
        }
        // EXACTLY keeps the spec size, AT_MOST takes the smaller of the spec size and child plus
        // padding, and UNSPECIFIED takes child plus padding. Height is compared with the spec
        // height, not maxHeight.
        setMeasuredDimension(width,
                heightMode != View.MeasureSpec.AT_MOST ? heightMode != View.MeasureSpec.EXACTLY ? child.getMeasuredHeight() + verticalPadding : height
                : Math.min(height, child.getMeasuredHeight() + verticalPadding));
        // If the padded child is taller than the spec height in a WRAP_CONTENT window, a window
        // flag is added. Unless the size is fixed, setLayout(-1, -1) then makes the window match
        // its parent.
        if (!ignoreInsets && child.getMeasuredHeight() + verticalPadding > height && window.getAttributes().height == -2) {
            window.addFlags(Integer.MIN_VALUE);
            if (!fixedWindowSize) {
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public final WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
        // The gaps around the centred child are taken out of the insets, so only the rest reaches
        // the content. Negative gaps count as zero, and a child must exist here because it is read
        // without a null check.
        if (!ignoreInsets) {
            View child = getChildAt(0);
            int left = Math.max(0, child.getLeft());
            int top = Math.max(0, child.getTop());
            int right = Math.max(0, getWidth() - child.getRight());
            int bottom = Math.max(0, getHeight() - child.getBottom());
            if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                return insets.impl.inset(left, top, right, bottom);
            }
        }
        return insets;
    }
}
