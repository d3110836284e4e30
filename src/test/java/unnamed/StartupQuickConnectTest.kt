package unnamed

import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.LibraryServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Quick Connect sign-in through QuickConnectViewModel, answered by the example library-folder server. */
@RunWith(RobolectricTestRunner::class)
class StartupQuickConnectTest {
    /** The code is shown, stays pending until a signed-in user authorizes it, then the secret signs the device in. */
    @Test
    fun authorizedCodeSignsIn() {
        val address = File(System.getProperty("user.dir"), "../library/example").canonicalPath
        val handedOver = ArrayList<AuthenticateMethod>()
        // Sign-in itself is AuthHandler's job: here the repository only records the method it is given.
        val repository = object : AuthenticationRepository {
            override fun authenticate(server: ConnectionState, method: AuthenticateMethod): hh1 = object : hh1 {
                override suspend fun a(collector: ih1) {
                    handedOver.add(method)
                    collector.emit(method)
                }
            }
            override fun getPrimaryImageUrl(server: ConnectionState, user: UserRecord): String? = null
            override fun logout(user: UserRecord): Boolean = false
            override suspend fun updateSession(user: UserRecord, server: ConnectionState): Boolean = false
        }
        val viewModel = QuickConnectViewModel(xc2(), Dispatcher2(), repository, DeviceInfo("tv", "Living room"))
        viewModel.setServer(ConnectionState(UUID.randomUUID(), "Example", address, "0", false, false))

        runBlocking { viewModel.initiateQuickConnect() }
        val code = (viewModel.authorized.value as QuickConnectState.CodeState).code
        assertTrue(runBlocking { viewModel.checkAuthorized() })

        val server = LibraryServer.at(address)
        assertTrue(server.authorizeQuickConnect(code, server.authenticate("Alice", "harbor").accessToken))
        // The polling loop asks again after its interval; its server call resumes on the main thread.
        ShadowLooper.idleMainLooper(QuickConnectPolling.POLL_INTERVAL_MS, TimeUnit.MILLISECONDS)
        val deadline = System.currentTimeMillis() + 5_000
        while (handedOver.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(QuickConnectState.Authorized, viewModel.authorized.value)
        val secret = (handedOver.single() as QuickConnectAuthenticateMethod).secret
        assertEquals(handedOver.single(), viewModel.selection.value)
        assertEquals("Alice", server.authenticateWithQuickConnect(secret).user!!.name)
    }
}
