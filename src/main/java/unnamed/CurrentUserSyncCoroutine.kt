/*
 * Runs one sync pass for the current user and reports progress by emitting state values into the
 * collector. It emits UserInfoKey first and then authenticates through the repository. On success,
 * it fetches the current user from the user API on the repository's apiClient, saves that user
 * together with the image URL, and emits UserSynced. A ReadFailedException is logged and emitted
 * as ConnectionFailed, and a ConnectionException is logged and emitted as SyncFailed.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CurrentUserSyncCoroutine(
    private val userRepository: SessionRepositoryImpl,
    private val serverUrlSource: UserRecord,
    private val connection: ConnectionState,
    private val state: FlowCollector<Any?>,
) {
    private var serverReachable: Boolean = false

    suspend fun run() {
        state.emit(UserInfoKey)

        serverReachable = userRepository.authenticate(serverUrlSource, connection)

        // When authentication fails, offline mode gets OfflineSession and otherwise
        // Unauthenticated; neither path reaches the user API call.
        if (!serverReachable) {
            if (!connection.offlineMode) {
                state.emit(Unauthenticated(connection))
                return
            } else {
                state.emit(OfflineSession)
                return
            }
        }

        try {
            val userInfo by ApiAccessors.userApi(userRepository.apiClient).getCurrentUser()
            // The fallback means saveUser gets a non-null string even when primaryImageUrl is
            // null.
            val serverUrl = serverUrlSource.primaryImageUrl ?: ""
            userRepository.saveUser(connection, userInfo, serverUrl)
            state.emit(UserSynced)
        } catch (err: ReadFailedException) {
            AppLogger.d(err, "Failed to connect to server")
            state.emit(ConnectionFailed)
        } catch (err: ConnectionException) {
            AppLogger.d(err, "Unable to get current user data")
            state.emit(SyncFailed(err))
        }
    }
}
