/*
 * Fetches an item's user data and keeps the latest fetched copy per item id in a concurrent map.
 * StateMode's cached flag decides whether a kept copy may answer instead of the server.
 */
package unnamed

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.Response
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.UserItemDataDto

/**
 * The per-client API group (kept in the client's apiInstances under its class) that loads an
 * item's user data: played, favourite, position. It keeps the last answer per item so that the
 * cached modes can be answered without a server call.
 */
class ServerApi(private val api: ApiClient) {
	private val kept = ConcurrentHashMap<UUID, UserItemDataDto>()

	suspend fun load(itemId: UUID, mode: StateMode): Response<UserItemDataDto> {
		// A cached mode with no kept copy falls through to the server, just like a non-cached
		// mode.
		if (mode.cached) kept[itemId]?.let { return Response(it) }
		val response = api.userLibraryApi.getItemUserData(itemId)
		// Every fetch overwrites the kept copy. So load(id, ALL) followed by load(id, CACHED_NET)
		// answers the second call from the first one's result, with no server call.
		kept[itemId] = response.content
		return response
	}
}

/**
 * Where a user-data load may be answered from: the cached modes take the copy kept from an earlier
 * load when there is one, the others always ask the server. The two pairs are the plain and the
 * updated-data requests; the library server gives both the same current data.
 */
enum class StateMode(val cached: Boolean) {
	CACHED_NET(true),
	ALL(false),
	CACHED_UPDATED_NET(true),
	UPDATED_NET(false),
}
