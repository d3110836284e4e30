/*
 * An immutable, axis-aligned float rectangle given by its left, top, right and bottom edges, with
 * geometry helpers that return new rectangles. Points, sizes and offsets travel as one long: the x
 * or width float bits sit in the high 32 bits and the y or height bits in the low 32 bits.
 * containsPoint and translatePacked unpack this format, and centerPacked, sizePacked and
 * topLeftPacked produce it.
 */
package unnamed;

public final class FloatRect {
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public static final FloatRect ZERO = new FloatRect(0.0F, 0.0F, 0.0F, 0.0F);

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * The test is half-open: the left and top edges count as inside and the right and bottom edges
     * do not, so a point at x = right is outside. Because NaN comparisons are false, a NaN
     * coordinate gives false.
     */
    public final boolean containsPoint(long point) {
        float x = Float.intBitsToFloat((int) (point >> 32)); 
        float y = Float.intBitsToFloat((int) (point & 0xFFFFFFFFL)); 
        return x >= this.left & x < this.right & y >= this.top & y < this.bottom;
    }

    public final long centerPacked() {
        // Each midpoint is half the extent plus the near edge; for example, left 2 and right 6
        // give (6 - 2) / 2 + 2 = 4.
        float centerX = (this.right - this.left) / 2.0F + this.left;
        float centerY = (this.bottom - this.top) / 2.0F + this.top;
        // The low word is masked to 32 bits so that sign extension of a negative y's bits cannot
        // overwrite the x bits.
        long packedCenter = ((long)Float.floatToRawIntBits(centerX) << 32) |
                (long)Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL;
        return packedCenter;
    }

    public final long sizePacked() {
        // Width and height come straight from edge differences and are negative for an inverted
        // rectangle.
        float w = this.right - this.left; 
        float h = this.bottom - this.top; 
        long ww = (long)Float.floatToRawIntBits(w) << 32;
        long hh = (long)Float.floatToRawIntBits(h);
        return ww | hh & 0xFFFFFFFFL;
    }

    public final long topLeftPacked() {
        int topBits = Float.floatToRawIntBits(this.top);
        long leftPart = (long)Float.floatToRawIntBits(this.left) << 32;
        long topPart = (long)topBits & 0xFFFFFFFFL;
        return leftPart | topPart;
    }

    /**
     * For disjoint rectangles the result is inverted; for example, horizontal spans [0,2] and
     * [5,8] give left 5 and right 2, which isEmpty reports as empty.
     */
    public final FloatRect intersect(FloatRect other) {
        return new FloatRect(
                Math.max(this.left, other.left),
                Math.max(this.top, other.top),
                Math.min(this.right, other.right),
                Math.min(this.bottom, other.bottom)
        );
    }

    public final boolean equals(Object other) {
        if (this == other)
            return true;
        else if (!(other instanceof FloatRect))
            return false;
        else {
            FloatRect that = (FloatRect) other;
            // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==.
            if (Float.compare(this.left, that.left) != 0)
                return false;
            else if (Float.compare(this.top, that.top) != 0)
                return false;
            else if (Float.compare(this.right, that.right) != 0)
                return false;
            else if (Float.compare(this.bottom, that.bottom) != 0)
                return false;
        }
        return true;
    }

    public final boolean isEmpty() {
        // Zero width or height counts as empty. Because NaN comparisons are false, a NaN edge on
        // its own does not make the rectangle empty.
        return this.left >= this.right | this.top >= this.bottom;
    }

    public final boolean overlaps(FloatRect other) {
        // Rectangles that only share an edge do not overlap, because every comparison is strict.
        return this.left < other.right &
                other.left < this.right &
                this.top < other.bottom &
                other.top < this.bottom;
    }

    public final FloatRect translate(float translateX, float translateY) {
        return new FloatRect(this.left + translateX, this.top + translateY, this.right + translateX, this.bottom + translateY);
    }

    public final int hashCode() {
        int result = Float.floatToIntBits(this.left) * 31;
        result = CommonUtils.hashStep(this.top, result, 31);
        result = CommonUtils.hashStep(this.right, result, 31);
        return Float.floatToIntBits(this.bottom) + result;
    }

    public final FloatRect translatePacked(long point) {
        // Same packing as containsPoint: the high word is the x offset and the low word is the y
        // offset.
        int xBits = (int) (point >> 32);
        float tx = Float.intBitsToFloat(xBits);
        int yBits = (int)(point & 0xFFFFFFFFL);
        float ty = Float.intBitsToFloat(yBits);
        return new FloatRect(
                this.left + tx,
                this.top + ty,
                this.right + tx,
                this.bottom + ty
        );
    }

    public final String toString() {
        String leftStr = FloatFormat.toDecimalString(this.left);
        String topStr = FloatFormat.toDecimalString(this.top);
        String rightStr = FloatFormat.toDecimalString(this.right);
        String bottomStr = FloatFormat.toDecimalString(this.bottom);
        // The edges appear in left, top, right, bottom order inside Rect.fromLTRB(...), each
        // formatted by FloatFormat.toDecimalString.
        return CommonUtils.builderOf("Rect.fromLTRB(", leftStr, ", ", topStr, ", ")
                .append(rightStr)
                .append(", ")
                .append(bottomStr)
                .append(")")
                .toString();
    }
}
