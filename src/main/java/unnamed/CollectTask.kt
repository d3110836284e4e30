/*
 * A suspend function object that fetches the server's timers on the IO dispatcher and then calls
 * exactly one of its two callbacks. The client is read from the lazy value on each call and must
 * be a Dispatcher2.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The recordings screen's upcoming-timers load: the server's timers (the client from the lazy
 * value) go to onResult, a failure to onError. The kind is the one the files build it with (2),
 * the only one they use.
 */
class CollectTask(
	private val client: LazyValue,
	private val onResult: Consumer,
	private val onError: ErrorCallback,
	continuation: Continuation<*>?,
	private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		val timers = try {
			withContext(Dispatchers.IO) { ApiAccessors.timerApi(client.value as Dispatcher2).getTimers().content }
		} catch (error: Exception) {
			onError.invoke(error)
			return
		}
		onResult.accept(timers)
	}
}
