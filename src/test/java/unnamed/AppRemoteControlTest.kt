/*
 * Feeds the server's remote-control commands to the app's handlers. The first test calls
 * PlayItemCommandHandler directly with three DISPLAY_CONTENT messages and records what reaches
 * showItem. The second builds a RemoteControlSession over a websocket subscription, starts its
 * collector by hand, and publishes messages to the example server until a toast, an audio stream
 * index and a played list have all appeared. Both idle the main looper, because the handlers post
 * their effects there.
 */
package unnamed

import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.LibraryServer
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.GeneralCommand
import org.jellyfin.sdk.model.api.GeneralCommandMessage
import org.jellyfin.sdk.model.api.GeneralCommandType
import org.jellyfin.sdk.model.api.PlayCommand
import org.jellyfin.sdk.model.api.PlayMessage
import org.jellyfin.sdk.model.api.PlayRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Remote control (area app-remote-control): the server's commands through the files' handlers. */
@RunWith(RobolectricTestRunner::class)
class AppRemoteControlTest {
	/**
	 * A "display content" command shows its item on the main thread, its type matched by serial name
	 * whatever the case; a command whose id or type doesn't parse shows nothing.
	 */
	@Test
	fun displayContentShowsTheItem() {
		val shown = mutableListOf<Pair<UUID, BaseItemKind>>()
		val handler = PlayItemCommandHandler(object : RemoteCommandHandler {
			override fun showItem(itemId: UUID, kind: BaseItemKind) {
				// Fails the test if the handler calls showItem off the main thread.
				assertEquals(Looper.getMainLooper(), Looper.myLooper())
				shown += itemId to kind
			}
		})
		val film = UUID.fromString("4c07e24e-30f6-54f4-9a98-c9bfa4c1762c")
		// Each command gets a random id; only its arguments vary between the three cases.
		fun command(vararg arguments: Pair<String, String>) = GeneralCommandMessage(
			GeneralCommand(GeneralCommandType.DISPLAY_CONTENT, UUID.randomUUID(), mapOf(*arguments)))

		// Lowercase "movie" still matches MOVIE, "Painting" matches no kind and "not-an-id" isn't
		// a UUID, so only the first message shows an item.
		for (message in listOf(
			command("ItemId" to film.toString(), "ItemType" to "movie"),
			command("ItemId" to film.toString(), "ItemType" to "Painting"),
			command("ItemId" to "not-an-id", "ItemType" to "Movie"),
		)) CoroutineScope(Dispatchers.Unconfined).launch { handler(message) }
		// Runs the work posted to the main thread; without it, shown stays empty.
		shadowOf(Looper.getMainLooper()).idle()

		assertEquals(listOf(film to BaseItemKind.MOVIE), shown)
	}

	/**
	 * The session's collectors (SessionEventCollector) take the server's socket messages to their
	 * handlers: a display message shows its text, an audio stream index command chooses the stream
	 * of what plays, and a Play command's items go to the item playback service.
	 */
	@Test
	fun socketCommandsReachTheSessionsHandlers() {
		val address = File(System.getProperty("user.dir"), "../library/example").canonicalPath
		val server = LibraryServer.at(address)
		val auth = server.authenticate("Alice", "harbor")
		val user = auth.user!!.id
		// The client carries a device info, which the websocket subscription is built over.
		val client = Dispatcher2(address, auth.accessToken).apply { deviceInfo = DeviceInfo("remote-test", "Remote test") }
		val played = mutableListOf<List<UUID>>()
		// Records each Play command's item ids instead of starting playback.
		val playback = object : ItemActionCoordinator {
			override fun playItems(context: Context, itemIds: List<UUID>, startIndex: Int?, startPositionTicks: Long?) { played += itemIds }
		}
		val context: Context = RuntimeEnvironment.getApplication()
		val session = RemoteControlSession(context, WebSocketSubscriptionManager(client, CoroutineBridge(), ServiceOne()), playback,
			object : RemoteCommandHandler { override fun showItem(itemId: UUID, kind: BaseItemKind) = Unit })
		// Gives the audio stream index command a playback state to set; the loop below waits until
		// its index is no longer null.
		session.e.a = PlaybackState()
		val jobs = Dispatchers.IO + SupervisorJob()
		// The collector runs in this scope's context: IO threads under a SupervisorJob, cancelled
		// once the messages have arrived.
		val scope = object : HasImageProvider { override fun getImageProvider() = jobs }
		val film = UUID.fromString("4c07e24e-30f6-54f4-9a98-c9bfa4c1762c")

		@Suppress("UNCHECKED_CAST")
		(SessionEventCollector(session, null, 0) as Function2<Any?, Any?, Any?>).invoke(scope, Continuation<Any?>(EmptyCoroutineContext) {})
		// Ten seconds bound the loop, so a socket that never connects fails the assertions instead
		// of hanging the test.
		val deadline = System.currentTimeMillis() + 10_000
		// The socket connects once observed; messages sent before that reach no one.
		while ((ShadowToast.getTextOfLatestToast() == null || session.e.a.audioStreamIndex == null || played.isEmpty()) && System.currentTimeMillis() < deadline) {
			// Every pass republishes all three messages, since any sent before the socket connects
			// are lost; repeats only show the same toast, set the same index and play the same
			// list again.
			server.publish(GeneralCommandMessage(GeneralCommand(GeneralCommandType.DISPLAY_MESSAGE, user, mapOf("Header" to "Note", "Text" to "Dinner is ready"))))
			server.publish(GeneralCommandMessage(GeneralCommand(GeneralCommandType.SET_AUDIO_STREAM_INDEX, user, mapOf("Index" to "2"))))
			server.publish(PlayMessage(PlayRequest(listOf(film), playCommand = PlayCommand.PLAY_NOW, controllingUserId = user)))
			Thread.sleep(50)
			// Lets the handlers' main-thread posts run before the loop condition is checked again.
			shadowOf(Looper.getMainLooper()).idle()
		}
		scope.cancel()

		assertEquals("Dinner is ready", ShadowToast.getTextOfLatestToast())
		assertEquals(2, session.e.a.audioStreamIndex)
		// Only the first play matters; later passes may have added more.
		assertEquals(listOf(film), played.first())
	}
}
