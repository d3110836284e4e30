/*
 * Checks password sign-in and stored-token sign-in through AuthHandler against the example
 * library, used here in place. handler builds AuthHandler on a session repository that only
 * records each user it is switched to, so the tests learn the signed-in user's id from that list.
 * Both tests store the server before signing in.
 */
package unnamed

import java.io.File
import java.util.UUID
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Password sign-in through AuthHandler against the example library folder. */
@RunWith(RobolectricTestRunner::class)
class AuthSignInTest {
	private val library = File(System.getProperty("user.dir"), "../library/example").canonicalFile.toURI().toString()

	private fun handler(store: AuthenticationStore, switched: MutableList<UUID>) = AuthHandler(
		xc2(),
		object : SessionRepository {
			// MutableList.add always returns true here, so every switch reports success.
			override suspend fun switchSession(serverId: UUID, userId: UUID): Boolean = switched.add(userId)
		},
		store,
		Dispatcher2(null),
		UserDataStore(RuntimeEnvironment.getApplication().getSharedPreferences("auth", 0)),
		DeviceInfo("device", "TV"),
	)

	@Test
	fun passwordSignInStoresTheUserAndReportsEachOutcome() = runBlocking {
		val store = AuthenticationStore(RuntimeEnvironment.getApplication())
		val switched = mutableListOf<UUID>()
		val auth = handler(store, switched)
		val server = ConnectionState(UUID.randomUUID(), "Example", library, "a", false, false)
		// A user is stored only under a stored server.
		store.putServer(server.id, ServerRecord("Example", library, null, null, false, true, 0L, 0L, emptyMap()))

		assertEquals(listOf(AuthSuccess), auth.authenticate(server, CredentialAuthenticateMethod("Alice", "harbor")).toList())
		// single() also checks that exactly one switch happened, for the right password.
		assertTrue(store.getUser(server.id, switched.single())!!.accessToken != null)

		// A wrong password's flow yields a single outcome, an AuthError.
		val wrong = auth.authenticate(server, CredentialAuthenticateMethod("Alice", "wrong")).toList().single()
		assertTrue(wrong is AuthError)

		// A path with no library behind it, whose server was never stored, ends in
		// ServerUnreachable.
		val gone = ConnectionState(UUID.randomUUID(), "Gone", File("no-such-library").absolutePath, "b", false, false)
		assertEquals(listOf(ServerUnreachable), auth.authenticate(gone, CredentialAuthenticateMethod("Alice", "harbor")).toList())
	}

	/** On the next start a new store reads the same file, and the stored token signs the user in without the password. */
	@Test
	fun storedTokenSignsInAutomatically() = runBlocking {
		val first = AuthenticationStore(RuntimeEnvironment.getApplication())
		val switched = mutableListOf<UUID>()
		val server = ConnectionState(UUID.randomUUID(), "Example", library, "a", false, false)
		first.putServer(server.id, ServerRecord("Example", library, null, null, false, true, 0L, 0L, emptyMap()))
		assertEquals(listOf(AuthSuccess), handler(first, switched).authenticate(server, CredentialAuthenticateMethod("Alice", "harbor")).toList())

		val user = UserSession(switched.single(), server.id, "Alice", null, null, 0L)
		// A new store over the same application reads what the first one wrote.
		val next = handler(AuthenticationStore(RuntimeEnvironment.getApplication()), switched)
		assertEquals(listOf(AuthSuccess), next.authenticate(server, AutomaticAuthenticateMethod(user)).toList())
		// There is one switch for the password sign-in and one for the token, both to the same
		// user.
		assertEquals(listOf(user.id, user.id), switched)
	}
}
