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
	@JvmField val icon: String?,
	@JvmField val accountId: UUID?,
	@JvmField val hasAccount: Boolean,
	@JvmField val hasServer: Boolean,
	@JvmField val lastLogin: Instant,
)
