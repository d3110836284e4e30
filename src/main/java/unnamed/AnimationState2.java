/*
 * Holds an animated value in snapshot state together with its velocity vector, run flag and two
 * frame timestamps. The converter's toVector and fromVector functions translate between the value
 * type and AnimationVector. The constructor uses toVector to build a zero velocity when none is
 * given, and toString uses fromVector to print the velocity in value form.
 */
package unnamed;

/**
 * Models the state of an animation.
 */
public final class AnimationState2 implements ReadableState {
    // Props
    public final MutableState valueState;

    public final TwoWayConverter typeConverter;
    public AnimationVector velocity;
    public boolean isRunning;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;

    public AnimationState2(
            TwoWayConverter typeConverter,
            Object value,
            AnimationVector velocity,
            long lastFrameTimeNanos,
            long finishedTimeNanos,
            boolean isRunning) {
        this.typeConverter = typeConverter;
        this.valueState = SnapshotStateFactory.createState(value);
        // Without a velocity, one is derived by converting the initial value to a vector and
        // resetting it, so its shape matches the value type.
        if (velocity != null) {
            this.velocity = VectorUtils.copy(velocity);
        } else {
            this.velocity = (AnimationVector) this.typeConverter.toVector.invoke(value);
            // Reset velocity
            this.velocity.reset();
        }
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    // Overload with default timing; bit 4 of the mask drops the given velocity
    public AnimationState2(
            TwoWayConverter typeConverter,
            Object value,
            AnimationVector velocity,
            int mask){
        // Both timestamps start at Long.MIN_VALUE and isRunning at false. For example, mask 5 has
        // the 4 bit set, so velocity becomes null and a reset vector is derived from value.
        this(typeConverter,value,(mask & 4) != 0 ? null : velocity,Long.MIN_VALUE,Long.MIN_VALUE,false);
    }

    // Getters
    @Override
    public Object getValue() {
        return this.valueState.getValue();
    }

    // ToString
    @Override
    public String toString() {
        return "AnimationState(" +
                "value=" + this.getValue() +
                ", velocity=" + this.typeConverter.fromVector.invoke(this.velocity) +
                ", isRunning=" + this.isRunning +
                ", lastFrameTimeNanos=" + this.lastFrameTimeNanos +
                ", finishedTimeNanos=" + this.finishedTimeNanos +
                ")";
    }
}
