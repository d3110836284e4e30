/*
 * Runs a fling along the handler's scroll axis. The fling starts from the x or y part of the
 * packed start offset. The consumed amount is then adjusted and written into the target's packed
 * value on that same axis.
 */
package unnamed

import kotlinx.coroutines.withContext

class DragOffsetAnimator(
    private val initialState: ScrollHandler,
    private val target: LongHolder,
    private val startValue: Long,
) : suspend (ScrollStepScope) -> Unit {

    override suspend fun invoke(scope: ScrollStepScope) {
        val dispatch = ScrollDispatch(initialState, scope)
        val fling = initialState.fling
        // The target's value is captured before the fling, and the result is copied onto that
        // captured value.
        val q = target.value

        // The same adjust call is applied to the fling input here and to the consumed output after
        // it.
        val inputValueTemp = initialState.adjust(
            if (initialState.axis == ScrollAxis.Horizontal) PackedOffsets.x(startValue) else PackedOffsets.y(startValue)
        )

        val consumed = withContext(AnimationScale.DEFAULT, FlingBlock(inputValueTemp, fling, dispatch)) as Number
        val result = initialState.adjust(consumed.toFloat())

        target.value =
            (if (initialState.axis == ScrollAxis.Horizontal) PackedOffsets.copy(q, result, 0F, 2) else PackedOffsets.copy(
                q,
                0F,
                result,
                1
            ))
    }
}
