/*
 * Bridges Kotlin callers to the Java user class; both helpers reorder their arguments into the
 * constructor's name, lastUsed, imageTag, accessToken order.
 */
package unnamed

/**
 * AuthenticationStoreUser as AuthHandler builds it: the stored user's constructor and data-class
 * copy with named arguments, which Kotlin can't use on the Java class itself.
 */
fun StoredUser(name: String, imageTag: String?, lastUsed: Long, accessToken: String?): AuthenticationStoreUser =
    AuthenticationStoreUser(name, lastUsed, imageTag, accessToken)

/**
 * copy always builds a new user and leaves the receiver unchanged.
 */
fun AuthenticationStoreUser.copy(
    name: String = this.name,
    lastUsed: Long = this.lastUsed,
    imageTag: String? = this.imageTag,
    accessToken: String? = this.accessToken,
): AuthenticationStoreUser = AuthenticationStoreUser(name, lastUsed, imageTag, accessToken)
