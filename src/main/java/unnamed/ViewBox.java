/*
 * An immutable value holding four float edges, whose equality, hash and text all use all four.
 */
package unnamed;

public final class ViewBox {
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;

   public ViewBox(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ViewBox)) {
         return false;
      } else {
         ViewBox other = (ViewBox)o;
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
         if (Float.compare(this.left, other.left) != 0) {
            return false;
         } else if (Float.compare(this.top, other.top) != 0) {
            return false;
         } else if (Float.compare(this.right, other.right) != 0) {
            return false;
         } else {
            return Float.compare(this.bottom, other.bottom) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      // floatToIntBits agrees with Float.compare on NaN and signed zero, so equal boxes hash
      // alike. left is multiplied by 31, then top and right are folded in through hashFloat.
      int hash = Float.floatToIntBits(this.left) * 31;
      int withTop = ComposeUtils.hashFloat(this.top, hash, 31);
      hash = ComposeUtils.hashFloat(this.right, withTop, 31);
      return Float.floatToIntBits(this.bottom) + hash;
   }

   @Override
   public String toString() {
      // The builder already holds the left and top parts; right and bottom are appended after it.
      StringBuilder builder = ComposeUtils.floatStringBuilder("ViewBox(left=", this.left, ", top=", this.top, ", right=");
      builder.append(this.right);
      builder.append(", bottom=");
      builder.append(this.bottom);
      builder.append(")");
      return builder.toString();
   }
}
