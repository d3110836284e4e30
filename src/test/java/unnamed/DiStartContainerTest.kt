/*
 * Runs against the Koin container that the Robolectric Application starts, taking everything from
 * GlobalContext. signIn stores a server record for the example library folder and signs Alice in
 * through AuthenticationRepository. The tests then check three things. The shared ApiClient must
 * carry the resulting token and address. Definitions must keep their factory or single lifetimes
 * and their qualifier. A home row must load its items through the signed-in client.
 */
package unnamed

import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.util.UUID
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The container that the Application starts, with the files' module blocks. */
@RunWith(RobolectricTestRunner::class)
class DiStartContainerTest {
	/**
	 * The server address is the example library folder as a file URI, the same string the client's
	 * baseUrl is later compared with.
	 */
	private val library = File(System.getProperty("user.dir"), "../library/example").canonicalFile.toURI().toString()

	/** Signs Alice in through the container's sign-in, as the sign-in screen does. */
	private fun signIn(koin: Koin) = runBlocking {
		// The device's id names it to the server; Robolectric's device has none of its own.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, "android_id", "0a1b")
		val server = ConnectionState(UUID.randomUUID(), "Example", library, "a", false, false)
		koin.get<AuthenticationStore>().putServer(server.id, ServerRecord("Example", library, null, null, false, true, 0L, 0L, emptyMap()))
		// authenticate returns a flow. toList needs that flow to end, and the flow must emit
		// exactly one AuthSuccess.
		assertEquals(listOf(AuthSuccess), koin.get<AuthenticationRepository>().authenticate(server, CredentialAuthenticateMethod("Alice", "harbor")).toList())
		// runBlocking returns this last expression, so callers get the ConnectionState whose id
		// keys the stored record.
		server
	}

	@Test
	fun startedContainerWiresTheSignInToTheSharedClient() {
		val koin = GlobalContext.get()
		val api = koin.get<ApiClient>()
		val server = signIn(koin)
		// The sign-in stored the user in the one store, and the session pointed the one client at the server.
		assertEquals(koin.get<AuthenticationStore>().getServer(server.id)!!.credentials.values.single().accessToken, api.accessToken)
		assertEquals(library, api.baseUrl)
		// The view model must hold the very same client instance, not another one.
		assertSame(api, koin.get<QuickConnectViewModel>().api)
	}

	/** Each lookup of the sign-in makes a new one over the one store; the device's own DeviceInfo is kept under its qualifier only. */
	@Test
	fun definitionsKeepTheirLifetimesAndQualifier() {
		val koin = GlobalContext.get()
		Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, "android_id", "0a1b")
		val first = koin.get<AuthenticationRepository>() as AuthHandler
		val second = koin.get<AuthenticationRepository>() as AuthHandler
		// Two lookups giving different handlers show a factory definition, while their shared
		// sessionStore shows that the store is a single.
		assertNotSame(first, second)
		assertSame(first.sessionStore, second.sessionStore)
		assertEquals("0a1b", koin.get<DeviceInfo>(Dispatchers2.QUALIFIER).deviceId)
		// Without the qualifier no DeviceInfo definition matches, so getOrNull gives null.
		assertNull(koin.getOrNull<DeviceInfo>())
		assertTrue(koin.getAll<ExternalPlayer>().single() is MpvExternalPlayerIntegration)
	}

	@Test
	fun homeRowsLoadThroughTheSignedInClient() {
		val koin = GlobalContext.get()
		signIn(koin)
		// ApiClient and Dispatcher2 resolve to one instance, so the row uses the token the sign-in
		// set.
		assertSame(koin.get<ApiClient>(), koin.get<Dispatcher2>())
		// The my-media row resolves its client from the activity's container, as the home screen does.
		val rows = FragmentList(AppHomeBrowseTest.TitlePresenter())
		// The activity is taken through setup so the binder gets a live FragmentActivity to
		// resolve from. The binder is expected to add exactly one row to rows.
		ToggleCardBinder(true).initialize(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), DimensionSpec(126, true), rows)
		val row = rows.items.single() as MenuDisplayRequest
		// The row fills asynchronously, so the loop idles the main looper every 10 ms until items
		// arrive or 5 s of wall time pass.
		val deadline = System.currentTimeMillis() + 5000
		while (row.adapter.size() == 0 && System.currentTimeMillis() < deadline) {
			shadowOf(Looper.getMainLooper()).idle()
			Thread.sleep(10)
		}
		assertEquals(5, row.adapter.size())
	}
}
