/*
 * Runs as a coroutine body: it reads the lazy client on the IO dispatcher, then hands it to
 * onReady, or calls onError if the read threw.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The live TV library's rows load: the client (the lazy value) is made off the main thread, then
 * onReady hands the named rows on; a failure goes to onError.
 */
class LiveTvRowsLoader(
	private val client: LazyValue,
	private val onReady: Function1<Any?, Any?>,
	private val onError: Function0<Any?>,
	continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// Only the read is inside try, so an exception thrown by onReady is not turned into an
		// onError call.
		val api = try {
			// withContext returns to the caller's context before onReady runs.
			withContext(Dispatchers.IO) { client.value }
		} catch (error: Exception) {
			onError.invoke()
			return
		}
		onReady.invoke(api)
	}
}
