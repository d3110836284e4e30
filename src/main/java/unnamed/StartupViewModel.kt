/*
 * Feeds the start and sign-in screens. Stored servers and their users are read straight from the
 * authentication store and sorted on each call, network discovery runs as a flow on the IO
 * dispatcher, and addServer checks a typed address before storing it. addServer asks the server
 * for its public info, turns away versions that isSupported rejects, and writes a record under the
 * server's own id. The screens set server and username before they show the user list or the
 * password form.
 */
package unnamed

import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.extensions.systemApi
import org.jellyfin.sdk.model.serializer.toUUID
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * What the start and sign-in screens share, from the DI container: the stored servers and users,
 * the sign-in, the active session (whose client the rest of the program calls), and the server
 * whose users are shown.
 */
class StartupViewModel : KoinComponent {
	val store: AuthenticationStore = get()
	val settings: UserDataStore = get()
	/**
	 * The cast fails at construction if the container binds any other SessionRepository
	 * implementation.
	 */
	val session = get<SessionRepository>() as SessionRepositoryImpl

	/** The client factory that the server check asks a new server with. */
	private val clients: xc2 = get()

	/** Looked up when first used: the sign-in names the device, which the start doesn't need. */
	val auth by lazy { get<AuthenticationRepository>() as AuthHandler }

	/** The server that the user list and the sign-in forms are for. */
	var server: ConnectionState? = null

	/** The name that the password form starts with: the stored user picked from the user list, none for another user. */
	var username: String? = null

	/** The stored servers, the most recently used first. */
	fun storedServers(): List<QuickConnectItem> = (store.servers as Map<UUID, ServerRecord>).entries
		.sortedByDescending { it.value.lastUsed }
		.map { (id, server) ->
			QuickConnectItem(id, server.name, server.address, null, null, server.credentials.values.any { it.accessToken != null }, false, Instant.ofEpochMilli(server.lastUsed))
		}

	/** The servers that discovery finds on the network, each once, as the server list shows them. */
	@Suppress("UNCHECKED_CAST")
	fun discoveredServers(): Flow<Any?> =
		ModeFlow(flow(ServerDiscoveryScanner(DiscoveryFactory(), null) as suspend FlowCollector<Any?>.() -> Unit), 1).flowOn(Dispatchers.IO)

	/** The stored users of the server, in the order the sign-in settings choose (last use or name). */
	fun users(server: ConnectionState): List<UserSession> = store.getServer(server.id)?.credentials.orEmpty()
		.map { (id, user) -> UserSession(id, server.id, user.name, user.accessToken, user.imageTag, user.lastUsed) }
		.sortedWith(ComparatorChain(ComparatorChain(UserDataHolder(settings), 7), 8) as Comparator<Any?>)

	/**
	 * Checks the server at the address and stores it: ConnectingState while it is asked, then
	 * ServerAdded, ServerVersionNotSupported when its version is below MINIMUM_VERSION, or
	 * ServerUnreachable.
	 */
	fun addServer(address: String): Flow<Any> = flow {
		emit(ConnectingState(address))
		val info = try {
			// Only the request runs on the IO dispatcher; every emit stays in the collector's
			// context.
			withContext(Dispatchers.IO) { clients.a(address).systemApi.getPublicSystemInfo().content }
		} catch (e: ConnectionException) {
			// Only ConnectionException becomes ServerUnreachable; any other failure of the request
			// reaches the collector.
			AppLogger.d(e, "Unable to reach the server at $address")
			emit(ServerUnreachable)
			return@flow
		}
		// The id the server reports is the store key, so one server reached by two addresses keeps
		// one record.
		val id = info.id!!.toUUID()
		val name = info.serverName ?: address
		if (!isSupported(info.version)) {
			emit(ServerVersionNotSupported(QuickConnectItem(id, name, address, null, null, false, false, Instant.now())))
			return@flow
		}
		val now = Instant.now().toEpochMilli()
		// A server added again keeps its users.
		val stored = store.getServer(id)
		// Address, name and version are always refreshed. The disclaimer, the users and the
		// earlier lastUsed come from the stored record, and without one lastUsed falls back to the
		// current time.
		store.putServer(id, ServerRecord(name, address, info.version, stored?.loginDisclaimer, false, true, stored?.lastUsed ?: now, now, stored?.credentials.orEmpty()))
		emit(ServerAdded(SessionRepositoryImpl.connectionState(id, store.getServer(id)!!)))
	}

	companion object {
		/** The oldest server version that the program signs in to. */
		val MINIMUM_VERSION = listOf(1, 0, 0)

		/** major.minor.patch compared part by part; a missing part counts as 0. */
		fun isSupported(version: String?): Boolean {
			// A null version is rejected, and a part that isn't a number counts as 0, so
			// "10.beta.1" reads as [10, 0, 1].
			val parts = version?.split('.')?.map { it.toIntOrNull() ?: 0 } ?: return false
			for (i in MINIMUM_VERSION.indices) {
				val part = parts.getOrElse(i) { 0 }
				// The first part that differs decides: "0.9.9" stops at 0 < 1 and is rejected, and
				// "1.2" stops at 2 > 0 and is accepted.
				if (part != MINIMUM_VERSION[i]) return part > MINIMUM_VERSION[i]
			}
			// When all parts are equal, as in "1" or "1.0.0", the version is accepted; a fourth
			// part is never compared.
			return true
		}
	}
}

/** The server check's outcome when the server is stored: the server as the sign-in takes it. */
data class ServerAdded(val server: ConnectionState) : ServerCheckResult()
