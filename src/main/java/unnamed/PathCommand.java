/*
 * Holds one path command as a verb character and its float parameters, and draws elliptical arcs
 * into an android.graphics.Path. arcTo rotates and scales both end points so that the ellipse
 * becomes a unit circle and finds the centre there. It then maps the centre back to path space and
 * emits one cubic for each quarter-pi of sweep or less.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;

public final class PathCommand {
   public final float[] params;
   public char verb;

   public PathCommand(char verb, float[] params) {
      this.verb = verb;
      this.params = params;
   }

   public PathCommand(PathCommand other) {
      this.verb = other.verb;
      float[] source = other.params;
      this.params = PathUtils.copyOf(source, source.length);
   }

   // Draws an elliptical arc as a series of cubic Bezier segments.
   public static void arcTo(Path path, float x0, float y0, float x1, float y1, float radiusX, float radiusY, float rotationDegrees, boolean largeArc, boolean sweep) {
      double theta = Math.toRadians(rotationDegrees);
      double cosTheta = Math.cos(theta);
      double sinTheta = Math.sin(theta);
      double currentX = x0;
      double currentY = y0;
      double rx = radiusX;
      // The end points are rotated by minus the rotation angle and divided by the radii, so in
      // these coordinates the ellipse is a unit circle.
      double x0p = (currentY * sinTheta + currentX * cosTheta) / rx;
      double ry = radiusY;
      double y0p = (currentY * cosTheta + -x0 * sinTheta) / ry;
      double endY = y1;
      double x1p = (endY * sinTheta + x1 * cosTheta) / rx;
      double y1p = (endY * cosTheta + -x1 * sinTheta) / ry;
      double dx = x0p - x1p;
      double dy = y0p - y1p;
      double midX = (x0p + x1p) / 2.0D;
      double midY = (y0p + y1p) / 2.0D;
      double distSquared = dy * dy + dx * dx;
      // Coincident end points define no arc, so nothing is drawn.
      if (distSquared == 0.0D) {
         Log.w("PathParser", " Points are coincident");
         return;
      }
      // With chord length d, disc is 1/d² − 1/4, and the centre lies sqrt(disc)·d = sqrt(1 − d²/4)
      // from the chord midpoint, which needs d ≤ 2, the unit circle's diameter.
      double disc = 1.0D / distSquared - 0.25D;
      if (disc < 0.0D) {
         Log.w("PathParser", "Points are too far apart " + distSquared);
         // For a chord too long, e.g. d² = 16, scale ≈ 2.00001; retrying with both radii
         // multiplied by it makes the unit-space chord about 1.99999, so disc is then just
         // positive.
         float scale = (float)(Math.sqrt(distSquared) / 1.99999D);
         arcTo(path, x0, y0, x1, y1, radiusX * scale, scale * radiusY, rotationDegrees, largeArc, sweep);
         return;
      }
      double root = Math.sqrt(disc);
      double offsetX = root * dx;
      double offsetY = root * dy;
      double arcCenterX;
      double arcCenterY;
      // The two flags pick which of the two possible centres, one on each side of the chord, is
      // used.
      if (largeArc == sweep) {
         arcCenterX = midX - offsetY;
         arcCenterY = midY + offsetX;
      } else {
         arcCenterX = midX + offsetY;
         arcCenterY = midY - offsetX;
      }
      double startAngle = Math.atan2(y0p - arcCenterY, x0p - arcCenterX);
      double sweepAngle = Math.atan2(y1p - arcCenterY, x1p - arcCenterX) - startAngle;
      // If the sweep flag disagrees with the sign of the measured sweep, one full turn is added or
      // removed; e.g. sweep true with −π/2 becomes 3π/2.
      if (sweep != sweepAngle >= 0.0D) {
         if (sweepAngle > 0.0D) {
            sweepAngle -= 6.283185307179586D;
         } else {
            sweepAngle += 6.283185307179586D;
         }
      }
      // The centre is scaled back by the radii and rotated by the rotation angle into path
      // coordinates.
      double scaledCx = arcCenterX * rx;
      double scaledCy = arcCenterY * ry;
      double centerX = scaledCx * cosTheta - scaledCy * sinTheta;
      double centerY = scaledCy * cosTheta + scaledCx * sinTheta;
      // One segment per π/4 of sweep, rounded up: a sweep of π/2 gives 2 segments, 3π/2 gives 6.
      int segments = (int)Math.ceil(Math.abs(sweepAngle * 4.0D / 3.141592653589793D));
      double cosRot = Math.cos(theta);
      double sinRot = Math.sin(theta);
      double cosStart = Math.cos(startAngle);
      double sinStart = Math.sin(startAngle);
      double negRx = -rx;
      double negRxCos = negRx * cosRot;
      double rySin = ry * sinRot;
      // startDerivX and startDerivY are the ellipse's tangent at the start angle, used for the
      // first control point of each segment.
      double startDerivX = negRxCos * sinStart - rySin * cosStart;
      double negRxSin = negRx * sinRot;
      double ryCos = ry * cosRot;
      double segmentAngle = sweepAngle / segments;
      double startDerivY = cosStart * ryCos + sinStart * negRxSin;
      int i = 0;
      while (i < segments) {
         double angle = startAngle + segmentAngle;
         double sinAngle = Math.sin(angle);
         double cosAngle = Math.cos(angle);
         double pointX = rx * cosRot * cosAngle + centerX - rySin * sinAngle;
         double pointY = ryCos * sinAngle + (rx * sinRot * cosAngle + centerY);
         double derivX = negRxCos * sinAngle - rySin * cosAngle;
         double derivY = cosAngle * ryCos + sinAngle * negRxSin;
         double delta = angle - startAngle;
         double tan = Math.tan(delta / 2.0D);
         double sinDelta = Math.sin(delta);
         // alpha scales the tangents into control-point offsets; for δ = π/4, tan(π/8)² ≈ 0.1716,
         // so sqrt(4.5147) − 1 ≈ 1.1248, times sin(π/4) ≈ 0.7954, over 3 gives about 0.2651.
         double alpha = (Math.sqrt(tan * 3.0D * tan + 4.0D) - 1.0D) * sinDelta / 3.0D;
         path.rLineTo(0.0F, 0.0F);
         // The first control point is start plus alpha times the start tangent, the second is end
         // minus alpha times the end tangent.
         path.cubicTo((float)(startDerivX * alpha + currentX), (float)(startDerivY * alpha + currentY), (float)(pointX - alpha * derivX), (float)(pointY - alpha * derivY), (float)pointX, (float)pointY);
         i++;
         // The end point and its tangent carry over as the next segment's start, so the segments
         // join smoothly.
         currentY = pointY;
         startAngle = angle;
         startDerivY = derivY;
         currentX = pointX;
         startDerivX = derivX;
      }
   }
}
