package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/** The flow helpers that the files call statically. */
object FlowUtils {
	/** A state flow that starts with the value. */
	@JvmStatic
	fun create(initial: Any?): MutableFlow = MutableFlow(initial)

	/** The state flow's current value. */
	@JvmStatic
	fun currentValue(flow: StateFlow<*>): Any? = flow.value

	/** The flow's first value; waits for it. */
	@JvmStatic
	suspend fun awaitFirst(flow: Flow<*>): Any? = flow.first()
}
