/*
 * A suspend function object that collects a flow in the caller's coroutine and, for each value,
 * calls the stored action as a suspend function with a raw continuation. The next value is
 * collected only after the action resumes, so values are handled one at a time and in order.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The job that a collector launches to hand each value of a flow to its action, a suspend
 * function of one argument (a command handler, say); it ends when the flow ends. The kind is
 * the one the files build it with (6: collect), the only one that they use.
 */
class CollectionJob(
	private val flow: Flow<*>,
	private val action: Function2<*, *, *>,
	private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
	@Suppress("UNCHECKED_CAST")
	override suspend fun invoke(scope: CoroutineScope) {
		val handler = action as Function2<Any?, Continuation<Any?>, Any?>
		flow.collect { value ->
			// The action is called as a suspend function is: it returns its result or suspends.
			suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> handler.invoke(value, continuation) }
		}
	}
}
