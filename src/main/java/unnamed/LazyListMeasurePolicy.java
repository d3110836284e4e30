/*
 * Modifier node for a lazy list that passes its child through measurement unchanged and answers
 * whether beyond-bounds layout can extend in a given direction code. canScrollBeyondBounds first
 * filters the code against the list orientation. It then asks isBeyondBoundsReversed which end of
 * the current item range to test against the layout info in state. Intrinsic sizes go to
 * ComposeUtils with this node as owner.
 */
package unnamed;

public final class LazyListMeasurePolicy extends ModifierNode implements MeasureModifier {
    public static final LazyListSentinel sharedInstance = new LazyListSentinel();

    public Orientation orientation;
    public LazyLayoutState state;
    public LazyScope scope;

    /**
     * Codes 5 and 6 apply only to a non-horizontal orientation, 3 and 4 only to a non-vertical
     * one, and 1 and 2 to either. Any other code goes to SwitchDispatcher.throwIllegalState, with
     * false as the fallback.
     */
    public final boolean canScrollBeyondBounds(BeyondBoundsInfo beyondBoundsInfo, int i) {
        if (i == 5 || i == 6) {
            if (this.orientation == Orientation.Horizontal) {
                return false;
            }
        } else if (i == 3 || i == 4) {
            if (this.orientation == Orientation.Vertical) {
                return false;
            }
        } else if (i != 1 && i != 2) {
            SwitchDispatcher.throwIllegalState("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }

        // Reversed codes test the trailing end: with 10 items, lastIndex 8 gives 8 < 9, true,
        // while lastIndex 9 gives false. Otherwise the leading end is tested, so firstIndex 0
        // gives false.
        boolean isBeyondBoundsReversed = isBeyondBoundsReversed(i);
        return isBeyondBoundsReversed
                ? beyondBoundsInfo.lastIndex < (state.layout.getLayoutInfo().itemCount - 1)
                : beyondBoundsInfo.firstIndex > 0;
    }

    /**
     * Codes 1 and 5 give false and codes 2 and 6 give true whatever the orientation. Code 3 is
     * reversed only at orientation ordinal 1 from LazyListUtils.getLazyListInfo, and code 4 only
     * at ordinal 0.
     */
    public final boolean isBeyondBoundsReversed(int i) {
        if (i == 1) {
            return false;
        }

        if (i == 2) {
            return true;
        }

        if (i == 5) {
            return false;
        }

        if (i == 6) {
            return true;
        }

        if (i == 3) {
            int ordinal = LazyListUtils.getLazyListInfo(this).orientation.ordinal();
            if (ordinal == 0) {
                return false;
            }
            if (ordinal == 1) {
                return true;
            }

            ThrowHelper.unreachable();
        } else if (i == 4) {
            int ordinal = LazyListUtils.getLazyListInfo(this).orientation.ordinal();
            if (ordinal == 0) {
                return true;
            }
            if (ordinal == 1) {
                return false;
            }
            ThrowHelper.unreachable();
        } else {
            SwitchDispatcher.throwIllegalState("Lazy list does not support beyond bounds layout for the specified direction");
        }
        return false;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return ComposeUtils.minIntrinsicWidth(
                this,
                intrinsicMeasureScope,
                measurable,
                i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return ComposeUtils.maxIntrinsicWidth(
                this,
                intrinsicMeasureScope,
                measurable,
                i);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        // The child is measured with the incoming constraints and the layout reports exactly the
        // child's size, so the node adds no space of its own.
        Placeable placeable = measurable.measure(j);
        int i = placeable.width;
        int i2 = placeable.height;
        return measureScope.layout(
                i,
                i2,
                AlignmentCenter.center,
                new PlacementBlock(placeable, (byte) 5));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return ComposeUtils.minIntrinsicHeight(
                this,
                intrinsicMeasureScope,
                measurable,
                i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return ComposeUtils.maxIntrinsicHeight(this, intrinsicMeasureScope, measurable, i);
    }
}
