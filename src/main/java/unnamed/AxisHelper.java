/*
 * Abstract base for measuring child views along one axis of a layout manager: subclasses supply
 * decorated and transformed edges, sizes, padding and measure modes, and create picks the
 * implementation for an orientation. The LayoutState callbacks at the bottom throw
 * IllegalStateException, so only a subclass that overrides them can be driven through that path.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class AxisHelper {
   public final Object layoutManager;
   public final Object tmpRect;
   public int lastOffset;

   public AxisHelper(LayoutManager layoutManager) {
      // Integer.MIN_VALUE is the starting value of lastOffset for helpers built from a layout
      // manager.
      this.lastOffset = Integer.MIN_VALUE;
      this.tmpRect = (Object)(new Rect());
      this.layoutManager = layoutManager;
   }

   /**
    * Sets all three fields as given, with no Rect allocated.
    */
   public AxisHelper(int lastOffset, String layoutManager, String tmpRect) {
      this.lastOffset = lastOffset;
      this.layoutManager = layoutManager;
      this.tmpRect = tmpRect;
   }

   public abstract int getDecoratedEnd(View view);

   public abstract int getDecoratedSize(View view);

   public abstract int getDecoratedMeasurementInOther(View view);

   public abstract int getDecoratedStart(View view);

   public abstract int getEndEdge();

   public abstract int getEndWithoutPadding();

   public abstract int getTrailingPadding();

   public abstract int getMode();

   public abstract int getOtherMode();

   public abstract int getStartAfterPadding();

   public abstract int getAvailableSpace();

   public abstract int getTransformedEnd(View view);

   public abstract int getTransformedStart(View view);

   public abstract void offsetChildren(int offset);

   /**
    * Orientation 0 yields OrientationHelperImpl with flag 0 and orientation 1 yields it with flag
    * 1; any other value is handed to SwitchDispatcher with the message "invalid orientation".
    */
   public static AxisHelper create(LayoutManager layoutManager, int orientation) {
      if (orientation != 0) {
         if (orientation == 1) {
            return new OrientationHelperImpl(layoutManager, (byte)1);
         } else {
            SwitchDispatcher.throwIllegalArgumentMessage("invalid orientation");
            return null;
         }
      } else {
         return new OrientationHelperImpl(layoutManager, (byte)0);
      }
   }

   public void attach(LayoutState layoutState) {
      // The null check runs before the throw, so a null layoutState surfaces as a
      // NullPointerException rather than the IllegalStateException.
      layoutState.getClass();
      throw new IllegalStateException("NOP delegate should never be called");
   }

   public JsonStringWriter createSnapshot(LayoutState layoutState) {
      layoutState.getClass();
      throw new IllegalStateException("NOP delegate should never be called");
   }

   public void detach(LayoutState layoutState) {
      layoutState.getClass();
      throw new IllegalStateException("NOP delegate should never be called");
   }

   public void layout(LayoutState layoutState) {
      layoutState.getClass();
      throw new IllegalStateException("NOP delegate should never be called");
   }

   public void measure(LayoutState layoutState) {
      layoutState.getClass();
      throw new IllegalStateException("NOP delegate should never be called");
   }

   public void scrollBy(LayoutState layoutState) {
      layoutState.getClass();
      throw new IllegalStateException("NOP delegate should never be called");
   }

   public void scrollTo(LayoutState layoutState) {
      layoutState.getClass();
      throw new IllegalStateException("NOP delegate should never be called");
   }
}
