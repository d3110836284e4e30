package unnamed

import java.util.UUID
import org.jellyfin.sdk.api.client.ApiClient

/**
 * The active session: switching to a user of a stored server points the shared API client at that
 * server with the user's stored token. A user or server that the store doesn't hold, or a user
 * without a token, can't be switched to.
 */
class SessionRepositoryImpl(
	private val store: AuthenticationStore,
	private val api: ApiClient,
) : SessionRepository {
	override suspend fun switchSession(serverId: UUID, userId: UUID): Boolean {
		val server = store.getServer(serverId) ?: return false
		val token = store.getUser(serverId, userId)?.accessToken ?: return false
		api.update(baseUrl = server.address, accessToken = token)
		return true
	}
}
