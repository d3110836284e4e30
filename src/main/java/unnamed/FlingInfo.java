/*
 * An immutable value that records a fling's initial velocity, distance and duration. It has
 * field-by-field equality, a hash consistent with that equality and a readable toString.
 */
package unnamed;

public final class FlingInfo {
    public final long duration;
    public final float distance;
    public final float initialVelocity;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingInfo)) {
            return false;
        }
        FlingInfo flingInfo = (FlingInfo) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which == would not.
        if (Float.compare(this.initialVelocity, flingInfo.initialVelocity) != 0 || Float.compare(this.distance, flingInfo.distance) != 0 || this.duration != flingInfo.duration) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Velocity enters through floatToIntBits, which sees NaN and signed zeros the same way
        // Float.compare does, so equal instances hash alike.
        return Long.hashCode(this.duration) + ComposeUtils.hash(this.distance, Float.floatToIntBits(this.initialVelocity) * 31, 31);
    }

    @Override
    public final String toString() {
        return ComposeUtils.appendLong(ComposeUtils.builderOf("FlingInfo(initialVelocity=", this.initialVelocity, ", distance=", this.distance, ", duration="), this.duration, ")");
    }
}
