/*
 * Holds one stored server and its signed-in users, keyed by user id. The companion gives the
 * record's serializer and a bit-masked copy for Java callers.
 */
package unnamed

import java.util.UUID

/**
 * A server as AuthenticationStore keeps it, with the users that signed in to it (credentials, by
 * user id).
 */
data class ServerRecord(
	@JvmField val name: String,
	@JvmField val address: String,
	@JvmField val version: String?,
	@JvmField val loginDisclaimer: String?,
	@JvmField val splashscreenEnabled: Boolean,
	@JvmField val setupCompleted: Boolean,
	@JvmField val lastUsed: Long,
	@JvmField val lastRefreshed: Long,
	@JvmField val credentials: Map<UUID, AuthenticationStoreUser>,
) {
	/**
	 * Example of copy: mask 447 sets every bit but 64, so the result equals server except
	 * lastUsed, which is taken from the argument. A clear bit on name, address or credentials with
	 * a null argument throws NullPointerException; version and loginDisclaimer accept null.
	 */
	companion object {
		/**
		 * Returns the shared ServerRecordSerializer instance.
		 */
		fun serializer(): KSerializer = ServerRecordSerializer.INSTANCE

		/**
		 * copy in its defaults-mask form, as the Java callers write it: each set bit (1 name ...
		 * 128 lastRefreshed, 256 credentials) keeps the record's own field instead of the argument.
		 */
		@JvmStatic
		fun copy(
			server: ServerRecord,
			name: String?,
			address: String?,
			version: String?,
			loginDisclaimer: String?,
			splashscreenEnabled: Boolean,
			setupCompleted: Boolean,
			lastUsed: Long,
			lastRefreshed: Long,
			credentials: Map<UUID, AuthenticationStoreUser>?,
			mask: Int,
		): ServerRecord = ServerRecord(
			if (mask and 1 != 0) server.name else name!!,
			if (mask and 2 != 0) server.address else address!!,
			if (mask and 4 != 0) server.version else version,
			if (mask and 8 != 0) server.loginDisclaimer else loginDisclaimer,
			if (mask and 16 != 0) server.splashscreenEnabled else splashscreenEnabled,
			if (mask and 32 != 0) server.setupCompleted else setupCompleted,
			if (mask and 64 != 0) server.lastUsed else lastUsed,
			if (mask and 128 != 0) server.lastRefreshed else lastRefreshed,
			if (mask and 256 != 0) server.credentials else credentials!!,
		)
	}
}
