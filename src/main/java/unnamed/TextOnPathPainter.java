/*
 * Draws text along an Android Path, filling and stroking it with the draw state's paints when each
 * is enabled. After each call it advances the horizontal offset so that successive calls continue
 * along the path.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

public final class TextOnPathPainter extends TextPainter {
   public final DrawState drawState;
   public final Path path;

   public TextOnPathPainter(DrawState drawState, Path path, float x) {
      // The vertical offset starts at 0 and is never changed by this class.
      super(drawState, x, 0.0F);
      this.drawState = drawState;
      this.path = path;
   }

   @Override
   public final void drawText(String text) {
      DrawState drawState = this.drawState;
      if (drawState.isValid()) {
         PaintSet paints = (PaintSet)drawState.paints;
         if (paints.fill) {
            ((Canvas)drawState.canvas).drawTextOnPath(text, this.path, this.x, this.y, paints.fillPaint);
         }

         PaintSet strokePaints = (PaintSet)drawState.paints;
         if (strokePaints.stroke) {
            ((Canvas)drawState.canvas).drawTextOnPath(text, this.path, this.x, this.y, strokePaints.strokePaint);
         }
      }

      // The offset advances by the fill paint's measured width even when the draw state is invalid
      // or fill is off, so an x of 10 plus a width of 42 gives 52.
      this.x += ((PaintSet)drawState.paints).fillPaint.measureText(text);
   }
}
