/*
 * A suspend block that cancels the timer with the given id through the client's timer API, then
 * runs the action in the same coroutine.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The program popup's cancel-recording job: the server cancels the timer of the given id, then
 * the action that tells the screen runs. The kind is the one the files build it with (17: cancel
 * the timer), the only one that they use.
 */
class TimerCoroutine(
	private val timerId: String,
	private val client: LazyValue2,
	private val action: Supplier,
	continuation: Continuation<*>?,
	private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		ApiAccessors.timerApi(client.value as Dispatcher2).cancelTimer(timerId)
		// Reached only when cancelTimer returns; if it throws, the exception leaves invoke and the
		// action never runs.
		action.get()
	}
}
