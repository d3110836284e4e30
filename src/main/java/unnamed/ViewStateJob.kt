/*
 * Runs one of three jobs on its receiver, chosen by variant. Variant 0 tracks one pressed pointer
 * in a PointerTracker until no pointer is pressed. Variant 1 passes the press position to a
 * callback and consumes the down and release changes. Any other variant yields a view and, for a
 * ViewGroup, its descendants into a sequence.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class ViewStateJob(
    private val target: Any?,
    private val variant: Byte,
) : suspend (Any) -> Unit {
    override suspend fun invoke(receiver: Any) {
        when (variant) {
            // Follows the pressed pointer until every pointer is released
            0.toByte() -> {
                val scope = receiver as PointerScope
                val tracker = target as PointerTracker
                val down = PointerGestures.awaitFirstDown(scope, 2)
                tracker.pointerId = down.id
                tracker.position = down.position
                while (true) {
                    val event = PointerEvents.awaitEvent(scope)
                    val pressed = event.changes.filter { it.pressed }
                    // The tracked pointer is preferred; if it has lifted, tracking moves to the
                    // first pointer still pressed. For example, with pointers 5 and 7 down and 5
                    // tracked, lifting 5 leaves only 7 pressed, so the tracker switches to 7.
                    val change = pressed.firstOrNull { PointerIds.equal(it.id, tracker.pointerId) }
                        ?: pressed.firstOrNull()
                    if (change != null) {
                        tracker.pointerId = change.id
                        tracker.position = change.position
                    }
                    // When no pointer is pressed, the id is set to -1 before the job returns; the
                    // last position stays as it was.
                    if (pressed.isEmpty()) {
                        tracker.pointerId = -1L
                        return
                    }
                }
            }
            // Reports the press position, then consumes the matching release
            1.toByte() -> {
                val scope = receiver as PointerScope
                val down = DataXferUtil.awaitDown(scope)
                // The down change is consumed before the callback runs.
                down.consume()
                val onPress = target as (LongValue) -> Unit
                onPress(LongValue(down.position))
                // The release can be null, and it is consumed only if one arrives.
                PointerGestures.awaitRelease(scope, PointerPass.Main)?.consume()
            }
            // Yields the view followed by the views below it
            else -> {
                val scope = receiver as SequenceScope<View>
                val view = target as View
                scope.yield(view)
                // Only a ViewGroup adds its descendants, and yieldAll produces them lazily from
                // the iterator.
                if (view is ViewGroup) {
                    scope.yieldAll(ViewTreeIterator(ViewGroupLambda(view, 7.toByte()), 1.toByte()))
                }
            }
        }
    }
}
