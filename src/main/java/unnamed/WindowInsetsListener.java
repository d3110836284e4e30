/*
 * Shrinks window insets by the gaps between a content area and the edges of the space around it.
 * Tag 0 works on a ComposeHostView: during animations it measures the gaps between its root layout
 * node and the root bounds, and it hands applied insets to dispatchInsets. Other tags work on an
 * InsetAwareLayout: they measure the gaps from its first child to its own edges and shrink both
 * animation bounds and applied insets, unless ignoreInsets is set. When all gaps are zero, the
 * input is returned unchanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class WindowInsetsListener extends InsetsAnimationCallback {
    public final byte type;
    public final ViewGroup view;

    public WindowInsetsListener(ViewGroup viewGroup, byte type) {
        super(1);
        this.type = type;
        this.view = viewGroup;
    }

    @Override
    public final AnimationBounds onProgress(InsetsAnimation animation, AnimationBounds bounds) {
        InsetValues insetValues;
        switch (this.type) {
            case 0:
                AnimationBounds startBounds = bounds;
                NodeCoordinator coordinator = (NodeCoordinator) ((ComposeHostView) this.view).rootNode.nodeChain.outerCoordinator;
                // Positions are measured only while the coordinator's tail node is attached;
                // otherwise the bounds pass through.
                if (coordinator.tailNode.isAttached) {
                    // The local origin is mapped to root coordinates and packed as two 32-bit
                    // values, x high and y low. For example, 0x0000000A00000014 gives left 10 and
                    // top 20, and negatives clamp to 0.
                    long topLeft = OffsetMath.round(coordinator.localToRoot(0L));
                    int left = (int) (topLeft >> 32);
                    if (left < 0) {
                        left = 0;
                    }
                    int top = (int) (topLeft & 0xffffffffL);
                    if (top < 0) {
                        top = 0;
                    }
                    long rootSize = CommonUtils.rootCoordinatorOf(coordinator).getSize();
                    int rootHeight = (int) (rootSize & 0xffffffffL);
                    long size = coordinator.measuredSize;
                    // The packed integer size is turned into a packed float offset before mapping it to the root
                    long bottomRight = OffsetMath.round(coordinator.localToRoot((long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                            | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL));
                    // The right gap is root width minus the mapped bottom-right x, clamped to 0.
                    // For example, width 1080 and x 1000 give 80.
                    int right = (int) (rootSize >> 32) - (int) (bottomRight >> 32);
                    if (right < 0) {
                        right = 0;
                    }
                    int bottom = 0;
                    // A negative bottom gap leaves bottom at 0, matching the clamping of the other
                    // sides.
                    int bottomGap = rootHeight - (int) (bottomRight & 0xffffffffL);
                    if (bottomGap >= 0) {
                        bottom = bottomGap;
                    }
                    // New bounds are built only for a nonzero gap, with both lower and upper
                    // bounds shrunk by the same four values.
                    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                        startBounds = new AnimationBounds(InsetsMath.inset((InsetValues) bounds.lowerBound, left, top, right, bottom),
                                InsetsMath.inset((InsetValues) bounds.upperBound, left, top, right, bottom), (byte) 22);
                    }
                }
                return startBounds;
            default:
                AnimationBounds result = bounds;
                // With ignoreInsets set, the bounds go through untouched.
                if (!((InsetAwareLayout) this.view).ignoreInsets) {
                    ViewGroup viewGroup = this.view;
                    insetValues = null;
                    View childAt = ((InsetAwareLayout) viewGroup).getChildAt(0);
                    // Each gap is the first child's distance to its parent's edge, floored at 0.
                    // For example, parent width 1000 and child right 950 give a right gap of 50.
                    int max = Math.max(0, childAt.getLeft());
                    int max2 = Math.max(0, childAt.getTop());
                    int max3 = Math.max(0, ((InsetAwareLayout) viewGroup).getWidth() - childAt.getRight());
                    int max4 = Math.max(0, ((InsetAwareLayout) viewGroup).getHeight() - childAt.getBottom());
                    if (!(max == 0 && max2 == 0 && max3 == 0 && max4 == 0)) {
                        insetValues = InsetValues.of(max, max2, max3, max4);
                    }
                    if (insetValues != null) {
                        return new AnimationBounds(OptionsBuilder.insetValues((InsetValues) bounds.lowerBound, insetValues.left, insetValues.top, insetValues.right, insetValues.bottom), OptionsBuilder.insetValues((InsetValues) bounds.upperBound, insetValues.left, insetValues.top, insetValues.right, insetValues.bottom), (byte) 22);
                    }
                }
                return result;
        }
    }

    @Override
    public final OptionsBuilder onApplyWindowInsets(OptionsBuilder insets, List runningAnimations) {
        switch (this.type) {
            case 0:
                // Tag 0 leaves applied insets entirely to the host view's own dispatch.
                return ((ComposeHostView) this.view).dispatchInsets(insets);
            default:
                OptionsBuilder result = insets;
                if (!((InsetAwareLayout) this.view).ignoreInsets) {
                    ViewGroup viewGroup = this.view;
                    View childAt = ((InsetAwareLayout) viewGroup).getChildAt(0);
                    int max = Math.max(0, childAt.getLeft());
                    int max2 = Math.max(0, childAt.getTop());
                    int max3 = Math.max(0, ((InsetAwareLayout) viewGroup).getWidth() - childAt.getRight());
                    int max4 = Math.max(0, ((InsetAwareLayout) viewGroup).getHeight() - childAt.getBottom());
                    if (!(max == 0 && max2 == 0 && max3 == 0 && max4 == 0)) {
                        // Uses the same gap measurement as onProgress, then shrinks the applied
                        // insets through impl.inset.
                        result = insets.impl.inset(max, max2, max3, max4);
                    }
                }
                return result;
        }
    }
}
