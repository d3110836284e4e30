package unnamed

import java.util.UUID

/** The active session as the sign-in uses it: AuthHandler switches it to a signed-in user. */
interface SessionRepository {
    /** True when the server's stored user now holds the active session. */
    suspend fun switchSession(serverId: UUID, userId: UUID): Boolean
}
