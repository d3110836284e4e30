/*
 * A suspend lambda compiles to a function taking its continuation as an extra argument, so the
 * cast to Function2 lets Java pass duration and continuation directly.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.time.Duration

/** kotlinx.coroutines' delay(Duration) as the files' compiled coroutine bodies call it: with their continuation, COROUTINE_SUSPENDED while it waits. */
object Delays {
	private val delayFor: suspend (Duration) -> Unit = { kotlinx.coroutines.delay(it) }

	@JvmStatic
	@Suppress("UNCHECKED_CAST")
	fun delay(duration: Duration, continuation: Continuation<*>): Any? =
		(delayFor as Function2<Duration, Continuation<*>, Any?>).invoke(duration, continuation)
}
