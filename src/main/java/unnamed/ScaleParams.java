/*
 * Value type for a scale animation: a scale factor, a packed transform origin and an
 * AnimationSpec. Equality, hashing and the string form cover all three.
 */
package unnamed;

public final class ScaleParams {
    public final float scale;
    public final long transformOrigin;
    public final AnimationSpec animationSpec;

    public ScaleParams(float f, long j, AnimationSpec animationSpec) {
        this.scale = f;
        this.transformOrigin = j;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaleParams)) {
            return false;
        }
        ScaleParams scaleParams = (ScaleParams) obj;
        // Float.compare makes NaN equal to NaN but 0.0f unequal to -0.0f, which matches the
        // floatToIntBits hash.
        return (Float.compare(this.scale, scaleParams.scale) == 0) && TransformOriginUtils.isEqual(this.transformOrigin, scaleParams.transformOrigin) && MetadataParser.areEqual(this.animationSpec, scaleParams.animationSpec);
    }

    @Override
    public final int hashCode() {
        float f = this.scale;
        int hashCode = Float.floatToIntBits(f);
        hashCode = hashCode * 31;
        long j = this.transformOrigin;
        // The origin is folded with its high and low halves XORed, and the result is (scaleBits *
        // 31 + originHash) * 31 + specHash.
        int hashCode2 = (int) (j ^ (j >>> 32));
        return ((hashCode2 + hashCode) * 31) + this.animationSpec.hashCode();
    }

    @Override
    public final String toString() {
        String scaleParams = TransformOriginUtils.format(this.transformOrigin);
        return "Scale(scale=" + this.scale + ", transformOrigin=" + scaleParams + ", animationSpec=" + this.animationSpec + ')';
    }
}
