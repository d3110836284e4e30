/*
 * A coroutine body that sets a progress value at once to position over duration, clamped to 0..1.
 * If animate is set, it then runs a progress animation on the UI context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ProgressAnimator(
    private val position: Long,
    private val duration: Long,
    private val progress: ProgressAnimatable,
    private val animate: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val current = TimeUtils.toFloat(position)
        // A zero position sets the progress to 0 with no division. For example, position 30 of
        // duration 120 gives 0.25.
        val total = TimeUtils.toFloat(duration)

        (if (!TimeUtils.isEqual(position, 0L)) MathUtils.clamp(current / total, 0F, 1F) else 0F).also { progress.snapTo(it) }

        if (animate) {
            withContext(
                UiContext.DEFAULT,
                ProgressAnimation(progress, total, current, 1)
            )
        }
    }
}
