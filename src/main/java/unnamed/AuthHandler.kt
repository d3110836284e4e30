package unnamed

import java.time.Instant
import kotlinx.coroutines.Dispatchers

import org.jellyfin.sdk.model.api.ImageType
import org.jellyfin.sdk.model.api.UserDto

/**
 * Authenticates users and keeps the stored user and server records up to date.
 */
class AuthHandler(
    val apiClient: xc2,
    val userService: SessionRepository,
    val sessionStore: AuthenticationStore,
    val clock: Dispatcher2,
    val settings: UserDataStore,
    val deviceInfo: DeviceInfo
) : AuthenticationRepository {

    /**
     * Authenticates a user on the given server with the given method.
     */
    override fun authenticate(server: ConnectionState, method: AuthenticateMethod): hh1 {
        return when (method) {
            is AutomaticAuthenticateMethod -> {
                val user = method.user
                lo5.a.f("Authenticating user ${user.id}")

                // The setting is read on every call, so a change takes effect at the next
                // automatic sign-in.
                val signInRequired: Boolean = settings.get(UserDataStore.requireSignIn)

                // Automatic sign-in is only possible when it is allowed and a token is stored
                if (signInRequired) {
                    tv0(SignInRequired, 1)
                } else {
                    val storedUser = sessionStore.getUser(server.id, user.id)
                    // A stored user without a token also needs sign-in, same as a missing stored
                    // user.
                    if (storedUser?.accessToken != null) {
                        // The stored token is attached to the user passed in, not to the stored
                        // record.
                        val authenticatedUser = user.withAccessToken(storedUser.accessToken)
                        kq0.t(ll4(AutomaticAuthenticationBlock(this, authenticatedUser, server, null)), Dispatchers.IO)
                    } else {
                        tv0(SignInRequired, 1)
                    }
                }
            }

            is CredentialAuthenticateMethod -> {
                kq0.t(ll4(CredentialAuthenticationBlock(this, server, method.username, method.password, null)), Dispatchers.IO)
            }

            is QuickConnectAuthenticateMethod -> {
                kq0.t(ll4(SecretAuthenticationBlock(this, server, method.secret, null, 0)), Dispatchers.IO)
            }
        }
    }

    /**
     * Saves a user to the local authentication store.
     */
    fun saveUser(
        server: ConnectionState,
        userInfo: UserDto,
        accessToken: String?,
    ) {
        val storedUser = sessionStore.getUser(server.id, userInfo.id)

        // An existing record keeps the fields not listed here; otherwise a new record is made.
        // Both throw if the name is null.
        val updatedUser = storedUser?.copy(
            name = userInfo.name!!,
            lastUsed = Instant.now().toEpochMilli(),
            imageTag = primaryImage(userInfo)?.tag,
            accessToken = accessToken,
        ) ?: StoredUser(
            name = userInfo.name!!,
            imageTag = primaryImage(userInfo)?.tag,
            lastUsed = Instant.now().toEpochMilli(),
            accessToken = accessToken,
        )

        // The token is always overwritten, so a null token clears a previously stored one.
        sessionStore.putUser(server.id, userInfo.id, updatedUser)
        // The server's answer for the user signing in is the signed-in user that home and the menus read.
        (userService as? SessionRepositoryImpl)?.signedInUser?.currentUser?.value = userInfo
    }

    /**
     * Generates the URL for a user's primary image, or null when the user has no image tag.
     */
    override fun getPrimaryImageUrl(
        server: ConnectionState,
        user: UserRecord,
    ): String? {
        // Without an image tag no URL is built, since the tag is part of the image reference.
        val imageTag = user.imageTag ?: return null

        val image = ImageInfo(user.id, ImageOwner.USER, ImageType.PRIMARY, imageTag, null, null, null)

        return imageUrl(image, apiClient.a(server.address))
    }

    /**
     * Removes the stored access token of a user.
     */
    override fun logout(user: UserRecord): Boolean {
        val storedUser = sessionStore.getUser(user.serverId, user.id)
        val updatedUser = storedUser?.copy(
            accessToken = null
        )
        // Returns false when no stored user exists; otherwise returns the result of putUser.
        return if (updatedUser != null) {
            sessionStore.putUser(user.serverId, user.id, updatedUser)
        } else {
            false
        }
    }

    /**
     * Switches the session to the user. On success, the last-used times of the stored
     * server and user are updated.
     */
    override suspend fun updateSession(
        user: UserRecord,
        server: ConnectionState,
    ): Boolean {
        val switched = userService.switchSession(server.id, user.id)

        // Last-used times change only after a successful switch, so a failed switch leaves the
        // records untouched.
        if (switched) {
            val serverId = server.id
            val storedServer = sessionStore.getServer(serverId)
            // Missing server or user records are not created here; only existing ones are updated.
            if (storedServer != null) {
                sessionStore.putServer(
                    serverId, storedServer.copy(
                        lastUsed = Instant.now().toEpochMilli()
                    )
                )
            }

            val storedUser = sessionStore.getUser(serverId, user.id)
            if (storedUser != null) {
                sessionStore.putUser(
                    serverId, user.id, storedUser.copy(
                        lastUsed = Instant.now().toEpochMilli()
                    )
                )
            }
        }

        return switched
    }
}
