/*
 * Builds the suspend bodies that emit sign-in outcomes to a flow collector, one body per sign-in
 * method. Automatic sign-in emits exactly one outcome, taken from the session refresh. The
 * password sign-in forwards every outcome of SessionLoginCoroutine's legacy flow. Quick Connect
 * first trades the secret for an authentication result, then hands that result to the same
 * password sign-in path.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.jellyfin.sdk.api.client.extensions.userApi
import timber.log.Timber

/*
 * The bodies of AuthHandler's three sign-ins, as its authenticate builds them (the trailing
 * arguments are the completion and kind of the compiled lambda they stood as, unused here). Each
 * emits the sign-in's outcomes (LoginState) to the collector.
 */

/** Sign-in with the token stored for the user: the user's session is made the active one. */
fun AutomaticAuthenticationBlock(handler: AuthHandler, user: UserRecord, server: ConnectionState, completion: Any?): suspend (ih1) -> Unit = { collector ->
    collector.emit(if (handler.updateSession(user, server)) AuthSuccess else SignInRequired)
}

/** Sign-in with name and password: the password sign-in's own flow. */
fun CredentialAuthenticationBlock(handler: AuthHandler, server: ConnectionState, username: String, password: String, completion: Any?): suspend (ih1) -> Unit = { collector ->
    SessionLoginCoroutine(handler, server, username, password).signInLegacy().collect(collector)
}

/**
 * Sign-in with an authorized Quick Connect secret: the server answers as it does to a password,
 * and the answer goes on as the password sign-in's does.
 */
fun SecretAuthenticationBlock(handler: AuthHandler, server: ConnectionState, secret: String, completion: Any?, kind: Int): suspend (ih1) -> Unit = { collector ->
    flow {
        // The client points at the chosen server's address and identifies itself with the
        // handler's device info.
        val apiClient = handler.apiClient.createApi(baseUrl = server.address, deviceInfo = handler.deviceInfo)
        val authResult = try {
            apiClient.userApi.authenticateWithQuickConnect(secret).content
        } catch (e: ServerConnectionException) {
            Timber.e(e, "Failed to connect to server trying to sign in with Quick Connect")
            // Emitting and then returning ends the flow with a single outcome, and the password
            // sign-in never starts.
            emit(ServerUnreachable)
            return@flow
        } catch (e: ApiException) {
            Timber.e(e, "Unable to sign in with Quick Connect")
            // Any other API failure is passed on inside AuthError, while a connection failure
            // becomes ServerUnreachable, which carries no exception.
            emit(AuthError(e))
            return@flow
        }
        // Only this inner flow runs on Dispatchers.IO; the Quick Connect request above runs in the
        // collector's context.
        emitAll(SessionLoginCoroutine(handler, server, "", "").signInWithPassword(authResult).flowOn(Dispatchers.IO))
    }.collect(collector)
}
