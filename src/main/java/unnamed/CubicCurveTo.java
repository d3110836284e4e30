/*
 * An immutable cubic curve path segment with two control points and an end point, passing 2 to
 * PathSegment. Two segments are equal when all six coordinates match, and its text form lists the
 * coordinates.
 */
package unnamed;

public final class CubicCurveTo extends PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    public CubicCurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CubicCurveTo)) {
            return false;
        }
        CubicCurveTo other = (CubicCurveTo) obj;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f, in
        // line with floatToIntBits in hashCode.
        if (Float.compare(this.x1, other.x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, other.y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, other.x2) != 0) {
            return false;
        }
        if (Float.compare(this.y2, other.y2) != 0) {
            return false;
        }
        if (Float.compare(this.x3, other.x3) != 0) {
            return false;
        }
        if (Float.compare(this.y3, other.y3) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = Float.floatToIntBits(this.x1);
        // Starts from x1's bits times 31, chains ComposeUtils.hash through y1, x2, y2 and x3 with
        // 31 each time, then adds y3's bits, so segments that are equal hash equally.
        return Float.floatToIntBits(this.y3) + ComposeUtils.hash(this.x3, ComposeUtils.hash(this.y2, ComposeUtils.hash(this.x2, ComposeUtils.hash(this.y1, i * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        // Produces text such as CurveTo(x1=0.0, y1=1.0, x2=2.0, y2=3.0, x3=4.0, y3=5.0).
        return ComposeUtils.builderOf("CurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=").append(this.x2)
                .append(", y2=").append(this.y2).append(", x3=").append(this.x3).append(", y3=").append(this.y3)
                .append(")").toString();
    }
}
