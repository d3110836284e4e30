package unnamed

import java.time.Instant
import java.util.UUID

/**
 * A server as the sign-in screens list it: one that is stored, or one that discovery found
 * (hasServer true, no account yet).
 */
data class QuickConnectItem(
	@JvmField val id: UUID,
	@JvmField val name: String,
	@JvmField val address: String,
	@JvmField val icon: String? = null,
	@JvmField val accountId: UUID? = null,
	@JvmField val hasAccount: Boolean = false,
	@JvmField val hasServer: Boolean = false,
	@JvmField val lastLogin: Instant = Instant.MIN,
)
