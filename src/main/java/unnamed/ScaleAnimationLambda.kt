/*
 * Runs a scale animation on a target. Case 0 packs the start and end floats into one Long, which
 * is passed to animateBy on the target's state. Every other id animates a FloatAnimator to 1f with
 * a linear tween, whose first argument is the rounded difference startValue minus endValue. For
 * example, 300f and 100f give 200.
 */
package unnamed

class ScaleAnimationLambda(
    private val caseId: Byte,
    private val target: Any,
    private val startValue: Float,
    private val endValue: Float
) {
    suspend operator fun invoke() {
        when (caseId.toInt()) {
            0 -> {
                // Start value in the high 32 bits, end value in the low 32 bits
                val packed = (startValue.toRawBits().toLong() shl 32) or (endValue.toRawBits().toLong() and 0xffffffffL)
                AnimationRunner.animateBy((target as AnimatableTarget).state, packed)
            }
            else -> (target as FloatAnimator).animateTo(1f, AnimationUtils.tween(FloatMath.round(startValue - endValue), 2, Easings.linear))
        }
    }
}
