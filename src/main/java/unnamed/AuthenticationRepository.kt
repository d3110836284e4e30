/*
 * Declares the sign-in operations the screens call: a flow of outcomes per method, a user's image
 * URL, logout and session refresh.
 */
package unnamed

/** Sign-in as the start and sign-in screens use it; AuthHandler is the one implementation. */
interface AuthenticationRepository {
    /** The sign-in's outcomes (LoginState) as a flow. */
    fun authenticate(server: ConnectionState, method: AuthenticateMethod): hh1

    fun getPrimaryImageUrl(server: ConnectionState, user: UserRecord): String?

    fun logout(user: UserRecord): Boolean

    suspend fun updateSession(user: UserRecord, server: ConnectionState): Boolean
}
