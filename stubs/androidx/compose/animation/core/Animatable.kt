// Stand-in for Compose animation's Animatable: a value that snaps or animates to a target, one
// frame at a time, readable as state. Animations ease linearly over a fixed time, as there is no
// spring engine here.
package androidx.compose.animation.core

import androidx.compose.runtime.withFrameMillis
import unnamed.MutableState

/** Compose's two-dimensional animation vector. */
class AnimationVector2D(var v1: Float, var v2: Float)

/** Converts a value to and from the vector that is animated. */
class TwoWayConverter<T, V>(val convertToVector: (T) -> V, val convertFromVector: (V) -> T)

class Animatable<T, V>(initialValue: T, val typeConverter: TwoWayConverter<T, V>? = null) {
    private val state = MutableState(initialValue)

    @Suppress("UNCHECKED_CAST")
    val value: T get() = state.getValue() as T

    var targetValue: T = initialValue
        private set

    /**
     * Unlike Compose's snapTo, this does not stop an animateTo that is already running.
     */
    suspend fun snapTo(targetValue: T) {
        this.targetValue = targetValue
        state.setValue(targetValue)
    }

    /** Moves the value to the target over durationMillis; without a converter it snaps. */
    suspend fun animateTo(targetValue: T, durationMillis: Long = 300L) {
        this.targetValue = targetValue
        val converter = typeConverter
        val from = value
        if (converter == null || from == targetValue) {
            state.setValue(targetValue)
            return
        }
        val start = withFrameMillis { it }
        var now = start
        while (now - start < durationMillis) {
            now = withFrameMillis { it }
            val fraction = ((now - start).toFloat() / durationMillis).coerceAtMost(1f)
            state.setValue(lerp(converter, from, targetValue, fraction))
        }
        state.setValue(targetValue)
    }

    private fun lerp(converter: TwoWayConverter<T, V>, from: T, to: T, fraction: Float): T {
        val a = converter.convertToVector(from)
        val b = converter.convertToVector(to)
        if (a is AnimationVector2D && b is AnimationVector2D) {
            @Suppress("UNCHECKED_CAST")
            return converter.convertFromVector(
                AnimationVector2D(a.v1 + (b.v1 - a.v1) * fraction, a.v2 + (b.v2 - a.v2) * fraction) as V
            )
        }
        // Vectors other than AnimationVector2D keep the start value and jump at the end, whereas
        // Compose interpolates every vector type.
        return if (fraction >= 1f) to else from
    }
}
