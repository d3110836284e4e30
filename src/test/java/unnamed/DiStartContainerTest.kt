package unnamed

import android.provider.Settings
import java.io.File
import java.util.UUID
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The container that the Application starts, with the files' module blocks. */
@RunWith(RobolectricTestRunner::class)
class DiStartContainerTest {
	private val library = File(System.getProperty("user.dir"), "../library/example").canonicalFile.toURI().toString()

	@Test
	fun startedContainerWiresTheSignInToTheSharedClient() = runBlocking {
		// The device's id names it to the server; Robolectric's device has none of its own.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, "android_id", "0a1b")
		val koin = GlobalContext.get()
		val api = koin.get<ApiClient>()
		val store = koin.get<AuthenticationStore>()
		val server = ConnectionState(UUID.randomUUID(), "Example", library, "a", false, false)
		store.putServer(server.id, ServerRecord("Example", library, null, null, false, true, 0L, 0L, emptyMap()))

		val auth = koin.get<AuthenticationRepository>()
		assertEquals(listOf(AuthSuccess), auth.authenticate(server, CredentialAuthenticateMethod("Alice", "harbor")).toList())
		// The sign-in stored the user in the one store, and the session pointed the one client at the server.
		assertEquals(store.getServer(server.id)!!.credentials.values.single().accessToken, api.accessToken)
		assertEquals(library, api.baseUrl)
		assertSame(api, koin.get<QuickConnectViewModel>().api)
	}
}
