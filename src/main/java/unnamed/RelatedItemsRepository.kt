package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemDtoQueryResult

/** The items related to an item, from the server through its [api] (SimilarItemsContinuation reads it). */
class RelatedItemsRepository(val api: ApiClient) {
	/** The server's similar items for item, asked for off the main thread. */
	@Suppress("UNCHECKED_CAST")
	suspend fun getSimilarItems(item: BaseItemDto): BaseItemDtoQueryResult =
		withContext(Dispatchers.IO, SimilarItemsContinuation(this, item, null) as suspend CoroutineScope.() -> Any?) as BaseItemDtoQueryResult
}
