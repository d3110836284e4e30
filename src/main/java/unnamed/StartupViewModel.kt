package unnamed

import android.content.Context
import android.os.Build
import android.provider.Settings
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.extensions.systemApi
import org.jellyfin.sdk.model.serializer.toUUID

/**
 * What the start and sign-in screens share: the stored servers and users, the sign-in, the active
 * session, and the server whose users are shown.
 */
class StartupViewModel(context: Context) {
	val store = AuthenticationStore(context)
	val settings = UserDataStore(context.getSharedPreferences("authentication", Context.MODE_PRIVATE))
	val deviceInfo = DeviceInfo(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "tv", Build.MODEL)
	val session: SessionRepositoryImpl = SessionRepositoryImpl(context, store, lazy { auth })
	val auth = AuthHandler(xc2(), session, store, Dispatcher2(null), settings, deviceInfo)

	/** The server that the user list and the sign-in forms are for. */
	var server: ConnectionState? = null

	/** The stored servers, the most recently used first. */
	fun storedServers(): List<QuickConnectItem> = (store.servers as Map<UUID, ServerRecord>).entries
		.sortedByDescending { it.value.lastUsed }
		.map { (id, server) ->
			QuickConnectItem(id, server.name, server.address, null, null, server.credentials.values.any { it.accessToken != null }, false, Instant.ofEpochMilli(server.lastUsed))
		}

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
			withContext(Dispatchers.IO) { auth.apiClient.a(address).systemApi.getPublicSystemInfo().content }
		} catch (e: ConnectionException) {
			AppLogger.d(e, "Unable to reach the server at $address")
			emit(ServerUnreachable)
			return@flow
		}
		val id = info.id!!.toUUID()
		val name = info.serverName ?: address
		if (!isSupported(info.version)) {
			emit(ServerVersionNotSupported(QuickConnectItem(id, name, address, null, null, false, false, Instant.now())))
			return@flow
		}
		val now = Instant.now().toEpochMilli()
		// A server added again keeps its users.
		val stored = store.getServer(id)
		store.putServer(id, ServerRecord(name, address, info.version, stored?.loginDisclaimer, false, true, stored?.lastUsed ?: now, now, stored?.credentials.orEmpty()))
		emit(ServerAdded(SessionRepositoryImpl.connectionState(id, store.getServer(id)!!)))
	}

	companion object {
		/** The oldest server version that the program signs in to. */
		val MINIMUM_VERSION = listOf(1, 0, 0)

		/** major.minor.patch compared part by part; a missing part counts as 0. */
		fun isSupported(version: String?): Boolean {
			val parts = version?.split('.')?.map { it.toIntOrNull() ?: 0 } ?: return false
			for (i in MINIMUM_VERSION.indices) {
				val part = parts.getOrElse(i) { 0 }
				if (part != MINIMUM_VERSION[i]) return part > MINIMUM_VERSION[i]
			}
			return true
		}
	}
}

/** The server check's outcome when the server is stored: the server as the sign-in takes it. */
data class ServerAdded(val server: ConnectionState) : ServerCheckResult()
