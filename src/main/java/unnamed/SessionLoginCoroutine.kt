/*
 * Signs a user in to a server by name and password and reports each outcome as a flow emission.
 * signInLegacy builds a client for the connection's URL, with device info derived from the user
 * name, and sends the credentials. It maps connection and API exceptions to ServerUnreachable or
 * AuthError. On success it hands the result to signInWithPassword, which rejects results lacking a
 * token or user, saves the user, and then tries to make the new session active.
 */
package unnamed

import android.widget.Toast
import java.time.Instant
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.model.api.AuthenticateUserByName
import org.jellyfin.sdk.model.api.AuthenticationResult
import org.jellyfin.sdk.model.api.ItemFilter
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import timber.log.Timber

/**
 * Signs in to a server with a user name and password and reports each step
 * as a state object emitted by a flow.
 */
class SessionLoginCoroutine(
  private val authHandler: AuthHandler,
  private val quickConnectItem: ConnectionState,
  private val username: String,
  private val password: String,
) {

  /**
   * Stores the authenticated user, makes its session the active one and emits the outcome.
   */
  fun signInWithPassword(authResult: AuthenticationResult): Flow<Any> = flow {
    val accessToken = authResult.accessToken
    if (accessToken == null) {
      emit(AuthFailed)
      return@flow
    }
    val user = authResult.user
    if (user == null) {
      emit(AuthFailed)
      return@flow
    }
    // The session records the current time in epoch milliseconds and the primary image tag, or
    // null when primaryImage returns nothing.
    val session = UserSession(
      user.id,
      quickConnectItem.id,
      user.name!!,
      authResult.accessToken,
      primaryImage(user)?.tag,
      Instant.now().toEpochMilli(),
    )
    // The user is saved before updateSession runs, so it stays stored even when making the session
    // active fails.
    authHandler.saveUser(quickConnectItem, user, accessToken)
    if (authHandler.updateSession(session, quickConnectItem)) {
      emit(AuthSuccess)
    } else {
      Timber.w("Failed to set active session after authenticating")
      // When updateSession returns false, the user is sent to user selection, unless the
      // connection skips that step, in which case the attempt counts as failed.
      if (!quickConnectItem.skipUserSelection) {
        emit(UserSelection(quickConnectItem))
      } else {
        emit(AuthFailed)
      }
    }
  }

  /**
   * Authenticates by name against the server and continues with [signInWithPassword] on the IO dispatcher.
   */
  fun signInLegacy(): Flow<Any> = flow {
    val apiClient = authHandler.apiClient.createApi(
      baseUrl = quickConnectItem.url,
      deviceInfo = deviceInfoFor(authHandler.deviceInfo, username),
    )
    val authResult = try {
      val request = AuthenticateUserByName(username, password)
      apiClient.userApi.authenticateUserByName(request).content
    } catch (e: ServerConnectionException) {
      Timber.e(e, "Failed to connect to server trying to sign in $username")
      emit(ServerUnreachable)
      return@flow
    } catch (e: ApiException) {
      Timber.e(e, "Unable to sign in as $username")
      emit(AuthError(e))
      return@flow
    }
    // emitAll forwards every state from signInWithPassword, and flowOn moves only that inner
    // flow's saving and session work to the IO dispatcher.
    emitAll(signInWithPassword(authResult).flowOn(Dispatchers.IO))
  }
}
