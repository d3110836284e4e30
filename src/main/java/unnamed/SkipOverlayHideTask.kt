/*
 * A coroutine body run as a two-argument function: invoke builds a fresh copy through q and starts
 * it with u. u waits the auto-hide delay and then clears the overlay's visible state. label
 * records that the delay has been entered, so on resume u goes straight to the hide.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.jellyfin.androidtv.ui.playback.overlay.SkipOverlayView

/**
 * The skip button's auto-hide (CoroutineTask2's kind 24, moved): captured is the SkipOverlayView,
 * which it hides after SkipOverlayTiming.AUTO_HIDE_DELAY; the button's content launches it each
 * time it shows.
 */
class SkipOverlayHideTask(
	@JvmField val captured: Any?,
	completion: Continuation<Any?>?,
) : hh5(2, completion), Function2<Any?, Any?, Any?> {
	/** Set just before the suspending call, so that a resume takes result as that call's result. */
	@JvmField
	var label = false

	/** Each call builds a fresh instance, so that no state from an earlier run is reused. */
	override fun invoke(v: Any?, ignored: Any?): Any? =
		(q(ContinuationAdapter.of(ignored as Continuation<*>?), v) as SkipOverlayHideTask).u(Unit)

	/**
	 * Copies only captured; label starts false, so every copy begins by waiting.
	 */
	override fun q(completion: vk0, value: Any?): vk0 = SkipOverlayHideTask(captured, completion)

	// As in SimilarItemsContinuation: a failure throws here as u's own check would.
	@Suppress("ACCIDENTAL_OVERRIDE")
	override fun invokeSuspend(result: Result<Any?>): Any? = u(result.getOrThrow())

	override fun u(result: Any?): Any? {
		val outcome: Any? = Unit
		val suspended = COROUTINE_SUSPENDED
		return run {
			val resumed = label
			if (resumed) {
				if (!resumed) {
					Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
					return null
				}
				kq0.E(result)
			} else {
				kq0.E(result)
				val hideDelay = SkipOverlayTiming.AUTO_HIDE_DELAY
				label = true
				// When delay suspends, COROUTINE_SUSPENDED goes back up and the hide waits for the
				// resume; a delay that completes at once falls through to the hide in this same
				// call.
				if (Delays.delay(hideDelay, this) === suspended) {
					return suspended
				}
			}
			(captured as SkipOverlayView).visibleState.setValue(null)
			outcome
		}
	}
}
