/*
 * Measures its content without a limit along the scroll axis, sizes itself to the incoming
 * constraints and publishes the overflow to ScrollState. The state receives the maximum scroll, a
 * clamped offset and the viewport and content sizes, and placement is done by a PlacementBlock
 * given the scroll range. Intrinsic queries leave the scroll axis unbounded, and semantics mark
 * the node scrollable with an axis range for the active direction.
 */
package unnamed;

import kotlin.reflect.KProperty;

public final class ScrollableSizeNode extends ModifierNode implements MeasureModifier, SemanticsModifier {
   public ScrollState state;
   /**
    * True scrolls vertically, false horizontally; it decides which axis is unbounded throughout.
    */
   public boolean vertical;

   @Override
   public final boolean isTransparent() {
      return false;
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
      // The width limit is passed on when scrolling vertically and becomes unbounded when
      // scrolling horizontally.
      return measurable.maxIntrinsicHeight(this.vertical ? width : Integer.MAX_VALUE);
   }

   @Override
   public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
      CommonUtils.requireOrientation(constraints, this.vertical ? Orientation.Vertical : Orientation.Horizontal);
      int childMaxHeight = this.vertical ? Integer.MAX_VALUE : Constraints.maxHeight(constraints);
      // The child keeps the cross-axis maximum but gets Integer.MAX_VALUE on the scroll axis, so
      // it can be as long as its content.
      Placeable placeable = measurable.measure(Constraints.withLimits(constraints, 0, this.vertical ? Constraints.maxWidth(constraints) : Integer.MAX_VALUE, 0, childMaxHeight, 5));
      int childWidth = placeable.width;
      int parentWidth = Constraints.maxWidth(constraints);
      // The node's own size is the child size capped at the constraints on each axis.
      if (childWidth > parentWidth) {
         childWidth = parentWidth;
      }

      childMaxHeight = placeable.height;
      parentWidth = Constraints.maxHeight(constraints);
      if (childMaxHeight > parentWidth) {
         childMaxHeight = parentWidth;
      }

      int heightDiff = placeable.height - childMaxHeight;
      int widthDiff = placeable.width - childWidth;
      // Scroll range is the overflow on the scroll axis. Example: vertical, max height 800, child
      // 2000 tall: the node is 800 tall, maxScroll 1200, viewport 800, content 2000.
      int scrollRange = this.vertical ? heightDiff : widthDiff;
      ScrollState state = this.state;
      StateObjectImpl maxScroll = state.maxScroll;
      StateObjectImpl offset = state.scrollOffset;
      maxScroll.set(scrollRange);
      Snapshot main = Snapshots.currentSnapshot();
      Consumer stateRecord;
      if (main != null) {
         stateRecord = main.getApplyObserver();
      } else {
         stateRecord = null;
      }

      // The offset is read and clamped inside a snapshot entered here and restored in finally, so
      // the restore runs even if the clamp throws.
      Snapshot snapshot = Snapshots.enterSnapshot(main);

      try {
         // Content that shrank would leave the offset past the new end; it is pulled back to
         // scrollRange.
         if (offset.getIntValue() > scrollRange) {
            offset.set(scrollRange);
         }
      } finally {
         Snapshots.restoreSnapshot(main, snapshot, stateRecord);
      }

      StateObjectImpl sizeState = this.state.viewportSize;
      int size;
      if (this.vertical) {
         size = childMaxHeight;
      } else {
         size = childWidth;
      }

      sizeState.set(size);
      sizeState = this.state.contentSize;
      if (this.vertical) {
         size = placeable.height;
      } else {
         size = placeable.width;
      }

      sizeState.set(size);
      // Clears the state's pending flag once the new sizes are stored.
      this.state.pendingFlag.setValue(Boolean.FALSE);
      PlacementBlock align = new PlacementBlock((byte)1, scrollRange, this, placeable);
      return scope.layout(childWidth, childMaxHeight, AlignmentCenter.INSTANCE, align);
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
      // Height is passed through only for horizontal scrolling; otherwise it is unbounded.
      if (this.vertical) {
         height = Integer.MAX_VALUE;
      }

      return measurable.minIntrinsicWidth(height);
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
      if (!this.vertical) {
         width = Integer.MAX_VALUE;
      }

      return measurable.minIntrinsicHeight(width);
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
      if (this.vertical) {
         height = Integer.MAX_VALUE;
      }

      return measurable.maxIntrinsicWidth(height);
   }

   @Override
   public final boolean shouldTrackSize() {
      return true;
   }

   @Override
   public final void applySemantics(SemanticsPropertyReceiver configuration) {
      KProperty[] properties = ScrollSemantics.PROPERTIES;
      SemanticsPropertyKey scrollableKey = SemanticsKeys.IS_SCROLLABLE;
      KProperty[] delegated = ScrollSemantics.PROPERTIES;
      KProperty scrollableProperty = delegated[6];
      Boolean value = Boolean.TRUE;
      scrollableKey.getClass();
      configuration.set(scrollableKey, value);
      // The axis range is built from two ScrollAxisValueProvider instances on this node, with
      // flags 0 and 1, and is set on the vertical or horizontal key according to vertical.
      ScrollAxisRange function = new ScrollAxisRange(new ScrollAxisValueProvider(this, (byte)0), new ScrollAxisValueProvider(this, (byte)1));
      if (this.vertical) {
         SemanticsPropertyKey verticalKey = SemanticsKeys.VERTICAL_AXIS_RANGE;
         KProperty verticalProperty = delegated[13];
         verticalKey.getClass();
         configuration.set(verticalKey, function);
      } else {
         SemanticsPropertyKey horizontalKey = SemanticsKeys.HORIZONTAL_AXIS_RANGE;
         KProperty horizontalProperty = delegated[12];
         horizontalKey.getClass();
         configuration.set(horizontalKey, function);
      }
   }

   @Override
   public final boolean isUsingSystemScroll() {
      return false;
   }
}
