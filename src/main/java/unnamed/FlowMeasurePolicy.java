/*
 * Measures a group of children for layouts that make a lookahead pass as well as a main pass, and
 * sizes the group from them. createPeriod measures every child once. In a lookahead pass it sizes
 * the group from the last child whose BooleanStatePair has first true. In a main pass it uses the
 * largest width and height among the children not excluded by a true second value. Each pass keeps
 * its results in its own fields, and only the main pass writes its size to the shared
 * SizeStateHolder; layout is then given the PlacementBlock that matches the pass. The four
 * intrinsic methods each return the largest child intrinsic for the given extent, or 0 when there
 * are no children.
 */
package unnamed;

import java.util.List;

public final class FlowMeasurePolicy implements SampleSource {
   /**
    * Results of the last lookahead pass; createPeriod replaces these only when
    * measureScope.isLookingAhead() is true.
    */
   public Placeable[] lookaheadPlaceables;
   /**
    * Results of the last main pass, replaced only when isLookingAhead() is false, so a lookahead
    * pass never overwrites them.
    */
   public Placeable[] placeables;
   public int lookaheadWidth;
   public int width;
   public int lookaheadHeight;
   public int height;
   /**
    * Receives the main-pass size as a packed IntSize; lookahead passes leave it unchanged.
    */
   public final SizeStateHolder state;
   public final PlacementBlock lookaheadBlock;
   public final PlacementBlock measureBlock;

   public FlowMeasurePolicy(SizeStateHolder state) {
      this.state = state;
      // Byte 1 marks the block handed to layout on lookahead passes, byte 0 the block for main
      // passes.
      this.lookaheadBlock = new PlacementBlock(this, (byte) 1);
      this.measureBlock = new PlacementBlock(this, (byte) 0);
   }

   /**
    * Every child gets the same constraints, so a child is not given less room because earlier
    * children already took space.
    */
   @Override
   public final MeasureResult createPeriod(MeasureScope measureScope, List list, long constraints) {
      int lookaheadCount;
      Placeable[] lookaheadPlaceables = new Placeable[list.size()];
      lookaheadCount = list.size();
      long lookaheadSize = 0L;

      // The first loop measures only children whose parent data is a BooleanStatePair with first
      // true. Each such child overwrites lookaheadSize, so the last one in list order wins; when
      // there is none, the value stays 0, a 0×0 size.
      for (int i = 0; i < lookaheadCount; i++) {
         Measurable measurable = (Measurable) list.get(i);
         Object parentData = measurable.getParentData();
         BooleanStatePair pair = parentData instanceof BooleanStatePair ? (BooleanStatePair) parentData : null;
         if (pair != null && ((Boolean) pair.first.getValue()).booleanValue()) {
            Placeable placeable = measurable.measure(constraints);
            // width in the high 32 bits, height in the low 32 bits
            lookaheadSize = placeable.height & 4294967295L | (long) placeable.width << 32;
            lookaheadPlaceables[i] = placeable;
         }
      }

      int count = list.size();
      // Measures the remaining children, so after this loop each slot holds a Placeable and each
      // child has been measured once in this call.
      for (int i = 0; i < count; i++) {
         Measurable measurable = (Measurable) list.get(i);
         if (lookaheadPlaceables[i] == null) {
            lookaheadPlaceables[i] = measurable.measure(constraints);
         }
      }
      vp3 size;
      // A lookahead pass sizes the group from that one child alone, ignoring larger siblings. For
      // example, the packed value 300<<32 | 200 splits back into width 300 and height 200.
      if (measureScope.isLookingAhead()) {
         Integer sizeWidth = (int) (lookaheadSize >> 32);
         Integer sizeHeight = (int) (lookaheadSize & 4294967295L);
         size = new vp3(sizeWidth, sizeHeight);
      } else {
         // In the main pass, width and height are maximised separately. Children of 100×40 and
         // 80×60 give 100×60, even though no single child has that size.
         int maxWidth = 0;
         int maxHeight = 0;
         for (int i = 0; i < count; i++) {
            Placeable placeable = lookaheadPlaceables[i];
            if (placeable != null) {
               Object parentData = ((Measurable) list.get(i)).getParentData();
               BooleanStatePair pair = parentData instanceof BooleanStatePair ? (BooleanStatePair) parentData : null;
               // Children whose pair has second true are measured and stay in the stored
               // placeables but add nothing to the size; a child without a BooleanStatePair always
               // counts.
               if (pair != null && ((Boolean) pair.second.getValue()).booleanValue()) {
                  continue;
               }
               int width = placeable.width;
               if (width > maxWidth) {
                  maxWidth = width;
               }
               int height = placeable.height;
               if (height > maxHeight) {
                  maxHeight = height;
               }
            }
         }
         // When no child counts, the size is 0×0.
         size = new vp3(maxWidth, maxHeight);
      }
      int width = ((Number) size.q).intValue();
      int height = ((Number) size.r).intValue();
      AlignmentCenter alignmentLines = AlignmentCenter.INSTANCE;
      if (!measureScope.isLookingAhead()) {
         // Packs width into the high bits and height into the low bits, the same layout the
         // lookahead size uses.
         state.measuredSize.setValue(new IntSize((long) width << 32 | height & 4294967295L));
         placeables = lookaheadPlaceables;
         this.width = width;
         this.height = height;
         return measureScope.layout(width, height, alignmentLines, measureBlock);
      } else {
         this.lookaheadPlaceables = lookaheadPlaceables;
         this.lookaheadWidth = width;
         this.lookaheadHeight = height;
         return measureScope.layout(width, height, alignmentLines, lookaheadBlock);
      }
   }

   /**
    * Returns the largest maxIntrinsicHeight that any child reports for extent; children reporting
    * 10, 30 and 20 give 30, and an empty list gives 0.
    */
   @Override
   public final int readData(IntrinsicMeasureScope intrinsicScope, List list, int extent) {
      Integer max;
      if (list.isEmpty()) {
         max = null;
      } else {
         max = ((Measurable) list.get(0)).maxIntrinsicHeight(extent);
         int lastIndex = list.size() - 1;
         if (1 <= lastIndex) {
            int index = 1;
            while (true) {
               Integer next = ((Measurable) list.get(index)).maxIntrinsicHeight(extent);
               // compareTo compares the boxed values, and because the test is strictly greater, a
               // tie keeps the earlier child's value.
               if (next.compareTo(max) > 0) {
                  max = next;
               }
               if (index == lastIndex) {
                  break;
               }
               index++;
            }
         }
      }
      return max != null ? max : 0;
   }

   /**
    * Same scan as readData but over maxIntrinsicWidth, giving the widest child's preferred width.
    */
   @Override
   public final int skipData(IntrinsicMeasureScope intrinsicScope, List list, int extent) {
      Integer max;
      if (list.isEmpty()) {
         max = null;
      } else {
         max = ((Measurable) list.get(0)).maxIntrinsicWidth(extent);
         int lastIndex = list.size() - 1;
         if (1 <= lastIndex) {
            int index = 1;
            while (true) {
               Integer next = ((Measurable) list.get(index)).maxIntrinsicWidth(extent);
               if (next.compareTo(max) > 0) {
                  max = next;
               }
               if (index == lastIndex) {
                  break;
               }
               index++;
            }
         }
      }
      return max != null ? max : 0;
   }

   /**
    * Returns the largest of the children's minIntrinsicHeight values, not the smallest; an empty
    * list gives 0.
    */
   @Override
   public final int readDiscontinuity(IntrinsicMeasureScope intrinsicScope, List list, int extent) {
      Integer max;
      if (list.isEmpty()) {
         max = null;
      } else {
         max = ((Measurable) list.get(0)).minIntrinsicHeight(extent);
         int lastIndex = list.size() - 1;
         if (1 <= lastIndex) {
            int index = 1;
            while (true) {
               Integer next = ((Measurable) list.get(index)).minIntrinsicHeight(extent);
               if (next.compareTo(max) > 0) {
                  max = next;
               }
               if (index == lastIndex) {
                  break;
               }
               index++;
            }
         }
      }
      return max != null ? max : 0;
   }

   /**
    * Returns the largest minIntrinsicWidth among the children for extent, or 0 when the list is
    * empty.
    */
   @Override
   public final int getBufferedPositionUs(IntrinsicMeasureScope intrinsicScope, List list, int extent) {
      Integer max;
      if (list.isEmpty()) {
         max = null;
      } else {
         max = ((Measurable) list.get(0)).minIntrinsicWidth(extent);
         int lastIndex = list.size() - 1;
         if (1 <= lastIndex) {
            int index = 1;
            while (true) {
               Integer next = ((Measurable) list.get(index)).minIntrinsicWidth(extent);
               if (next.compareTo(max) > 0) {
                  max = next;
               }
               if (index == lastIndex) {
                  break;
               }
               index++;
            }
         }
      }
      return max != null ? max : 0;
   }
}
