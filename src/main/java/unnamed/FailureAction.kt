/*
 * Running the block does one thing: it passes null to the owner's onRandomItem, whatever scope it
 * is given.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Tells the random item's owner that none came (the query failed), on the main thread. */
class FailureAction(private val owner: RandomItemConsumer, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		owner.onRandomItem(null)
	}
}
