/*
 * Reads the response that was already received, so invoke makes no server call; an empty item list
 * passes null to onRandomItem.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.jellyfin.sdk.api.client.Response
import org.jellyfin.sdk.model.api.BaseItemDtoQueryResult

/** Hands the random-item query's answer (its first item, if any) to its owner, on the main thread. */
class ResponseAction(
	private val owner: RandomItemConsumer,
	private val response: Response<BaseItemDtoQueryResult>,
	completion: Continuation<*>?,
	kind: Int,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		owner.onRandomItem(response.content.items.firstOrNull())
	}
}
