/*
 * Runs emit on the caller's thread with the given continuation as completion. It returns emit's
 * result, or COROUTINE_SUSPENDED when emit suspends, after which that continuation resumes.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** FlowCollector.emit for a state machine that passes itself as the continuation. */
object FlowEmits {
	@JvmStatic
	@Suppress("UNCHECKED_CAST")
	fun emit(collector: FlowCollector<Any?>, value: Any?, continuation: Continuation<*>): Any? =
		(suspend { collector.emit(value) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
