/*
 * Builds either a Paint whose alpha can fade or a Path, depending on the constructor, and keeps it
 * in target. The float constructor clamps two fractions to [0, 1], makes an opaque Paint and
 * reuses lastX/lastY to hold those fractions for setProgress. The PathFormat constructor makes a
 * Path and lets the format visit this writer, whose drawing methods append to it and track the pen
 * in lastX/lastY. Drawing methods need the Path instance and setProgress needs the Paint instance,
 * since each casts target.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class AlphaPathWriter implements PathBuilder {
   public final Object target;
   public float lastX;
   public float lastY;

   public AlphaPathWriter(float start, float end, int color) {
      float clamped = start;
      if (start > 1.0F) {
         clamped = 1.0F;
      }

      start = clamped;
      if (clamped < 0.0F) {
         start = 0.0F;
      }

      clamped = end;
      if (end > 1.0F) {
         clamped = 1.0F;
      }

      end = clamped;
      if (clamped < 0.0F) {
         end = 0.0F;
      }

      this.target = new Paint();
      // Rebuilding the color from red, green and blue drops its alpha, so only setProgress sets
      // opacity.
      color = Color.rgb(Color.red(color), Color.green(color), Color.blue(color));
      ((Paint)this.target).setColor(color);
      this.lastX = start;
      this.lastY = end;
      this.setProgress(1.0F);
   }

   public void setProgress(float fraction) {
      // Blends linearly from end at fraction 0 to start at fraction 1; with start 0.8 and end 0.2,
      // fraction 0.5 gives 0.5, so alpha is 127.
      fraction = this.lastY + (this.lastX - this.lastY) * fraction;
      ((Paint)this.target).setAlpha((int)(fraction * 255.0F));
   }

   @Override
   public void quadTo2(float x1, float y1, float x2, float y2) {
      ((Path)this.target).quadTo(x1, y1, x2, y2);
      this.lastX = x2;
      this.lastY = y2;
   }

   @Override
   public void moveTo2(float x, float y) {
      ((Path)this.target).moveTo(x, y);
      this.lastX = x;
      this.lastY = y;
   }

   @Override
   public void close() {
      ((Path)this.target).close();
   }

   @Override
   public void cubicTo2(float x1, float y1, float x2, float y2, float x3, float y3) {
      ((Path)this.target).cubicTo(x1, y1, x2, y2, x3, y3);
      this.lastX = x3;
      this.lastY = y3;
   }

   @Override
   public void arcTo(float rx, float ry, float rotation, boolean largeArc, boolean sweep, float x, float y) {
      // Gives the converter the current pen position as the arc start, then stores the arc's end
      // point.
      ArcConverter.drawArc(this.lastX, this.lastY, rx, ry, rotation, largeArc, sweep, x, y, this);
      this.lastX = x;
      this.lastY = y;
   }

   @Override
   public void lineTo2(float x, float y) {
      ((Path)this.target).lineTo(x, y);
      this.lastX = x;
      this.lastY = y;
   }

   public AlphaPathWriter(PathFormat pathData) {
      this.target = new Path();
      if (pathData != null) {
         pathData.visit(this);
      }

   }
}
