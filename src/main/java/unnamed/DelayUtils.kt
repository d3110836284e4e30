/*
 * Both suspend the caller for the given milliseconds; cancellation ends the wait with
 * CancellationException.
 */
package unnamed

/** The files' names for kotlinx.coroutines' delay: delay between keep-alives, pause within a timeout's wait. */
object DelayUtils {
	suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

	suspend fun pause(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
