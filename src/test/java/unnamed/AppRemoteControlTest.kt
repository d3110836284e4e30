package unnamed

import android.os.Looper
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.GeneralCommand
import org.jellyfin.sdk.model.api.GeneralCommandMessage
import org.jellyfin.sdk.model.api.GeneralCommandType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
				assertEquals(Looper.getMainLooper(), Looper.myLooper())
				shown += itemId to kind
			}
		})
		val film = UUID.fromString("4c07e24e-30f6-54f4-9a98-c9bfa4c1762c")
		fun command(vararg arguments: Pair<String, String>) = GeneralCommandMessage(
			GeneralCommand(GeneralCommandType.DISPLAY_CONTENT, UUID.randomUUID(), mapOf(*arguments)))

		for (message in listOf(
			command("ItemId" to film.toString(), "ItemType" to "movie"),
			command("ItemId" to film.toString(), "ItemType" to "Painting"),
			command("ItemId" to "not-an-id", "ItemType" to "Movie"),
		)) CoroutineScope(Dispatchers.Unconfined).launch { handler(message) }
		shadowOf(Looper.getMainLooper()).idle()

		assertEquals(listOf(film to BaseItemKind.MOVIE), shown)
	}
}
