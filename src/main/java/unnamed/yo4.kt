/*
 * A suspend lambda in the Function2 shape. invoke starts seek on the caller's continuation; seek
 * waits for the manager's current entry and then seeks the controller once.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * The player screen's start position: once the manager plays the queue's first entry, the
 * player seeks to the position (a Duration, as its raw long).
 */
class yo4(val fragment: PlaybackQueueFragment, val position: Long, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
	@Suppress("UNCHECKED_CAST")
	override fun invoke(scope: Any?, continuation: Any?): Any? =
		(suspend { seek() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

	private suspend fun seek() {
		val manager = fragment.getPlaybackViewModel()
		// first() suspends until a non-null entry arrives, so the seek never runs before an entry
		// is current. Cancelling during the wait ends it with no seek.
		manager.current.filterNotNull().first()
		manager.controller.seekTo(position)
	}
}
