/*
 * Holds the continuation waiting in this run, or null when nothing waits.
 */
package unnamed

import kotlin.coroutines.Continuation

/** A run that waits in its scope for an event: the awaiter that a timeout (KeepAliveLambda kind 1) fails, while one waits. */
open class ScopeRunner {
	@JvmField
	var pendingAwaiter: Continuation<Any?>? = null
}
