package unnamed

/**
 * The steps that CurrentUserSyncCoroutine reports while it signs the stored user in again at
 * start. UserInfoKey and Unauthenticated are spelt as the file spells them; the other names that
 * the file gave these states mean other things in other files (ItemKey2, SuspendAction,
 * ApiException), so the file names the states below.
 */
sealed interface UserSyncState

/** The sync started: the stored user is being authenticated. */
object UserInfoKey : UserSyncState

/** The stored user can't be signed in by its token on this server: the user must sign in. */
data class Unauthenticated(val server: ConnectionState) : UserSyncState

/** The server can't be reached and it is used offline: the stored user is kept as it is. */
object OfflineSession : UserSyncState

/** Signed in, and the server's current record of the user is saved. */
object UserSynced : UserSyncState

/** The server could not be reached for the user's record. */
object ConnectionFailed : UserSyncState

/** The server refused the user's record. */
data class SyncFailed(val error: ConnectionException) : UserSyncState
