/*
 * Holds a window's bounds as a RectHolder together with its display density, and compares, hashes
 * and prints by both. getBounds builds a new android.graphics.Rect on each call, so callers can
 * change the returned Rect without affecting this object.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowMetrics {
    public final RectHolder bounds;
    public final float density;

    public WindowMetrics(Rect rect, float f) {
        this(new RectHolder(rect), f);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        Class<?> cls = null;
        if (object != null) {
            cls = object.getClass();
        }
        // Equality requires the exact class, and density is compared with ==, so two separate
        // instances with NaN density are never equal.
        if (!WindowMetrics.class.equals(cls)) {
            return false;
        }
        if (!ItemImageUtils.areEqual(this.bounds, ((WindowMetrics) object).bounds))
            return false;

        return this.density == ((WindowMetrics) object).density;
    }

    public final Rect getBounds() {
        RectHolder bounds = this.bounds;
        bounds.getClass();
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public final int hashCode() {
        return Float.floatToIntBits(this.density) + (bounds.hashCode() * 31);
    }

    public final String toString() {
        return "WindowMetrics(_bounds=" + this.bounds + ", density=" + this.density + ")";
    }

    public WindowMetrics(RectHolder bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}
