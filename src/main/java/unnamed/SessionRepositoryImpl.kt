/*
 * Keeps the active session in three places that must change together: the api client's address and
 * token, a private preferences file with the server and user ids, and the state that screens
 * observe. switchSession fills all three from the authentication store. lastSession reads the
 * stored ids back at start, saveUser refreshes the user's name and image after a sync, and clear
 * empties the session. The auth handler is lazy, so it is first read only when signing in or
 * saving a user.
 */
package unnamed

import android.content.Context
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.model.api.ImageType
import org.jellyfin.sdk.model.api.UserDto

/**
 * The active session: the stored user of a stored server that the program is signed in as. The
 * pair is kept in the preferences, so that the next start signs the same user in again
 * (CurrentUserSyncCoroutine), and apiClient calls that server with the user's stored token.
 */
class SessionRepositoryImpl(
	context: Context,
	private val store: AuthenticationStore,
	private val authHandler: Lazy<AuthHandler>,
) : SessionRepository {
	/**
	 * A file of its own, so clear can wipe it without touching other settings.
	 */
	private val preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE)

	/** The client of the active session; it has no address until a session is made active. */
	val apiClient: ApiClient = Dispatcher2()

	/** The active session's user, null while no user is signed in. */
	val state = MutableStateFlow<UserSession?>(null)

	/** The signed-in user as the server last answered (AuthHandler.saveUser sets it); the home's UserSessionHolder (HomeModule). */
	val signedInUser = UserSessionHolder()

	/** The signed-in user's image url as the last sync saved it ("" for none). */
	var userImageUrl: String? = null

	override suspend fun switchSession(serverId: UUID, userId: UUID): Boolean {
		// Each lookup returns false before anything changes, so a missing server, user or token
		// leaves the previous session fully in place.
		val server = store.getServer(serverId) ?: return false
		val user = server.credentials[userId] ?: return false
		// Only a user with a stored token can hold a session: the client signs its calls with it.
		val token = user.accessToken ?: return false
		// The client keeps its client info and device; only the address and the token change.
		apiClient.update(server.address, token, apiClient.clientInfo, apiClient.deviceOrNull)
		// commit writes synchronously, so the ids are stored before the state changes and
		// observers react.
		preferences.edit().putString(SERVER_KEY, serverId.toString()).putString(USER_KEY, userId.toString()).commit()
		state.value = UserSession(userId, serverId, user.name, token, user.imageTag, user.lastUsed)
		// Another user's answer is not this session's: a session switched to without one holds none.
		if ((signedInUser.currentUser.value as UserDto?)?.id != userId) signedInUser.currentUser.value = null
		return true
	}

	/** The session of the last start (its server and user as stored), or null when none is kept. */
	fun lastSession(): Pair<ConnectionState, UserSession>? {
		// A missing id, server or user gives null, and the start then opens with no session.
		val serverId = preferences.getString(SERVER_KEY, null)?.let(UUID::fromString) ?: return null
		val userId = preferences.getString(USER_KEY, null)?.let(UUID::fromString) ?: return null
		val server = store.getServer(serverId) ?: return null
		val user = server.credentials[userId] ?: return null
		// The stored token goes in as it is, even null, whereas switchSession refuses a user
		// without one.
		return connectionState(serverId, server) to UserSession(userId, serverId, user.name, user.accessToken, user.imageTag, user.lastUsed)
	}

	/** Selects the user's session by the stored token; false when the user can't be signed in so. */
	suspend fun authenticate(user: UserRecord, server: ConnectionState): Boolean =
		authHandler.value.authenticate(server, AutomaticAuthenticateMethod(user)).first() == AuthSuccess

	/** Keeps the server's current answer for the user, with the token the session holds. */
	fun saveUser(server: ConnectionState, user: UserDto, imageUrl: String) {
		// The token the client signs with is saved with the user, so the stored record matches the
		// live session.
		authHandler.value.saveUser(server, user, apiClient.accessToken)
		// Only the name and image tag come from the answer; the ids, token and last-used time
		// stay. With no active session, the state stays null.
		state.value = state.value?.let { UserSession(it.userId, it.serverId, user.name!!, it.accessToken, user.primaryImageTag, it.lastUsedTime) }
		userImageUrl = imageUrl
	}

	/**
	 * Ends the active session: the client no longer signs its calls, and the next start opens the
	 * server list instead of signing in.
	 */
	fun clear() {
		// The base URL stays and only the token is dropped, so later calls go to the same server
		// unsigned.
		apiClient.update(apiClient.baseUrl, null, apiClient.clientInfo, apiClient.deviceOrNull)
		// Removes both stored ids, so lastSession returns null on the next start.
		preferences.edit().clear().commit()
		state.value = null
		signedInUser.currentUser.value = null
		userImageUrl = null
	}

	companion object {
		/**
		 * Keys in the session file; a renamed key no longer finds an id that is already stored.
		 */
		private const val SERVER_KEY = "server_id"
		private const val USER_KEY = "user_id"

		/** A stored server as the sign-in takes it; servers rank by name where their use ties. */
		@JvmStatic
		fun connectionState(id: UUID, server: ServerRecord) = ConnectionState(id, server.name, server.address, server.name, false, false)
	}
}

/** The user's image url as CurrentUserSyncCoroutine keeps it: none for a record without its server's address. */
val UserRecord.primaryImageUrl: String?
	get() {
		// A record with no address or no image tag has no url.
		val address = address ?: return null
		val tag = imageTag ?: return null
		// The url is built with a client on the record's own address, not the active session's, so
		// a user of another server gets that server's url.
		return imageUrl(ImageInfo(id, ImageOwner.USER, ImageType.PRIMARY, tag, null, null, null), Dispatcher2(address))
	}
