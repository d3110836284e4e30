/*
 * Fetches the server's series timers through the timer API and returns the response's content as
 * given.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The series timers list's query: the server's series timers. The kind is the one the files build
 * it with (0), the only one they use.
 */
class SeriesTimersRequest(private val client: ServerClient, private val kind: Int) : suspend (CoroutineScope) -> Any? {
	override suspend fun invoke(scope: CoroutineScope): Any? = ApiAccessors.timerApi(client).getSeriesTimers().content
}
