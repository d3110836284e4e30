/*
 * Loads user item data for an id from api on Dispatchers.IO, choosing a StateMode from the cached
 * flag, and casts the loaded content to UserItemDataDto?.
 */
package unnamed

import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.model.api.UserItemDataDto
import java.util.UUID

class UserItemDataRepository(
	private val cache: CachedItem,
	private val api: ServerApi,
) : UserItemDataProvider {
	override suspend fun fetchUserItemData(itemId: UUID, cached: Boolean) = withContext(Dispatchers.IO) {
		api
			.load(itemId, when (cached) {
				true -> StateMode.CACHED_NET
				false -> StateMode.ALL
			})
	}.also {
		// Only the plain fetch sets cache.expiresAt to the current time, and only after the load
		// returns. The updated fetch leaves it unchanged.
		cache.expiresAt = Instant.now()
	}.content as UserItemDataDto?

	override suspend fun fetchUserItemDataUpdated(itemId: UUID, cached: Boolean) = withContext(Dispatchers.IO) {
		api
			.load(itemId, when (cached) {
				true -> StateMode.CACHED_UPDATED_NET
				false -> StateMode.UPDATED_NET
			})
	}.content as UserItemDataDto?
}
