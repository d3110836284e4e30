/*
 * A closed set of sign-in outcomes: objects for outcomes that carry no data, and data classes
 * where the outcome carries the server or the error, so a when over LoginState can be exhaustive.
 */
package unnamed

/** The outcome of a sign-in, as AuthHandler's and the password sign-in's flows emit it. */
sealed interface LoginState

/** Automatic sign-in is turned off, or no token is stored for the user: the user must sign in. */
object SignInRequired : LoginState

object AuthSuccess : LoginState

/** The server answered without a token or a user. */
object AuthFailed : LoginState

object ServerUnreachable : LoginState

/** Signed in, but the session could not be made active: the user picks a user of this server. */
data class UserSelection(val server: ConnectionState) : LoginState

/** The server refused the sign-in (wrong name or password, ...). */
data class AuthError(val error: ApiException) : LoginState
