/*
 * Signs Alice in on the example library server, opens a WebSocketSubscriptionManager over a client
 * carrying her token, and observes play messages. The test keeps publishing a library-changed
 * message and a play message until the observer takes its first message. It then checks that this
 * message is the play command for the film.
 */
package unnamed

import java.io.File
import java.util.UUID
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.jellyfin.sdk.api.client.LibraryServer
import org.jellyfin.sdk.model.api.LibraryChangedMessage
import org.jellyfin.sdk.model.api.LibraryUpdateInfo
import org.jellyfin.sdk.model.api.PlayCommand
import org.jellyfin.sdk.model.api.PlayMessage
import org.jellyfin.sdk.model.api.PlayRequest
import org.junit.Assert.assertEquals
import org.junit.Test

/** Remote control's socket through the program's WebSocketSubscriptionManager, against the library-folder server. */
class IoNetSocketTest {
	/** A play command that the server sends reaches the observer of play messages, and no other kind does. */
	@Test
	fun playCommandReachesItsObserver() = runBlocking {
		val address = File(System.getProperty("user.dir"), "../library/example").canonicalPath
		val server = LibraryServer.at(address)
		val auth = server.authenticate("Alice", "harbor")
		val client = Dispatcher2(address, auth.accessToken).apply { deviceInfo = DeviceInfo("socket-test", "Socket test") }
		val manager = WebSocketSubscriptionManager(client, CoroutineBridge(), ServiceOne())
		val film = UUID.fromString("4c07e24e-30f6-54f4-9a98-c9bfa4c1762c")

		// async starts the observation alongside the publishing loop; first() completes it after
		// one matching message.
		val received = async { manager.observe(TypeKey(PlayMessage::class.java)).first() }
		withTimeout(10_000) {
			// The socket connects once observed; messages sent before that reach no one.
			while (!received.isCompleted) {
				// The library-changed message is sent every round as well. If it slipped past the
				// type filter, the cast on the last line would fail.
				server.publish(LibraryChangedMessage(LibraryUpdateInfo()))
				// controllingUserId needs the signed-in user, and the !! throws if authenticate
				// returned none.
				server.publish(PlayMessage(PlayRequest(listOf(film), playCommand = PlayCommand.PLAY_NOW, controllingUserId = auth.user!!.id)))
				// Republishing every 50 ms covers the time before the socket connects. withTimeout
				// cancels the loop with an exception after 10 s.
				delay(50)
			}
		}
		assertEquals(listOf(film), (received.await() as PlayMessage).data.itemIds)
	}
}
