/*
 * Runs Quick Connect end to end against the example library folder. AuthHandler is built on the
 * real AuthenticationStore and on a session repository that records which user it switches to. The
 * server is stored before the view model is pointed at it. initiateQuickConnect then shows a code,
 * and Alice authorizes that code with her own token. The test then idles the main looper until the
 * view model's selection is set.
 */
package unnamed

import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.LibraryServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Quick Connect sign-in through QuickConnectViewModel, answered by the example library-folder server. */
@RunWith(RobolectricTestRunner::class)
class StartupQuickConnectTest {
    /** The code is shown, stays pending until a signed-in user authorizes it, then the secret signs the device in. */
    @Test
    fun authorizedCodeSignsIn() {
        val address = File(System.getProperty("user.dir"), "../library/example").canonicalPath
        // The program's own sign-in: AuthHandler stores the user and makes its session the active one.
        val store = AuthenticationStore(RuntimeEnvironment.getApplication())
        // Records the user ids that switchSession receives; add returns true, which becomes
        // switchSession's result.
        val switched = ArrayList<UUID>()
        val repository = AuthHandler(
            xc2(),
            object : SessionRepository {
                override suspend fun switchSession(serverId: UUID, userId: UUID): Boolean = switched.add(userId)
            },
            store,
            Dispatcher2(null),
            UserDataStore(RuntimeEnvironment.getApplication().getSharedPreferences("auth", 0)),
            DeviceInfo("tv", "Living room"),
        )
        val viewModel = QuickConnectViewModel(xc2(), Dispatcher2(), repository, DeviceInfo("tv", "Living room"))
        val state = ConnectionState(UUID.randomUUID(), "Example", address, "0", false, false)
        // Stored before sign-in because AuthenticationStore refuses a user whose server it does
        // not hold.
        store.putServer(state.id, ServerRecord("Example", address, null, null, false, true, 0L, 0L, emptyMap()))
        viewModel.setServer(state)

        runBlocking { viewModel.initiateQuickConnect() }
        val code = (viewModel.authorized.value as QuickConnectState.CodeState).code
        assertTrue(runBlocking { viewModel.checkAuthorized() })

        val server = LibraryServer.at(address)
        // Authorizing a code needs a signed-in user's token, so Alice signs in by password first.
        assertTrue(server.authorizeQuickConnect(code, server.authenticate("Alice", "harbor").accessToken))
        // The polling loop asks again after its interval; its server call resumes on the main thread.
        ShadowLooper.idleMainLooper(QuickConnectPolling.POLL_INTERVAL_MS, TimeUnit.MILLISECONDS)
        // A single idle may come before the server reply lands, so the loop sleeps and idles until
        // selection is set or 5 s pass. The assertions below then report what failed.
        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.selection.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(QuickConnectState.Authorized, viewModel.authorized.value)
        assertEquals(AuthSuccess, viewModel.selection.value)
        // single() requires exactly one session switch, and the user stored under that id must be
        // Alice.
        assertEquals("Alice", store.getUser(state.id, switched.single())!!.name)
        assertNotNull(store.getUser(state.id, switched.single())!!.accessToken)
    }
}
