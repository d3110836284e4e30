package unnamed

import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.LibraryServer
import org.jellyfin.sdk.model.api.BaseItemDto
import org.junit.Assert.assertEquals
import org.junit.Test

/** Music (area app-music-audio), through the files' own code against the library-folder server. */
class AppMusicTest {
	private val address = File(System.getProperty("user.dir"), "../library/example").canonicalPath

	/** An album's screen loads the album, and its list of the user's favourite songs under it. */
	@Test
	fun albumAndItsFavouriteSongsLoad() {
		val client = Dispatcher2(address, LibraryServer.at(address).authenticate("Alice", "harbor").accessToken)
		val received = mutableListOf<Any?>()
		val callback = object : Consumer {
			override fun accept(arg: Any?): Any? { received += arg; return Unit }
		}
		val album = UUID.fromString("c3590308-7908-571c-831a-d8bfe1b889f9")
		val fetch = ItemFetchCoroutine(callback, album, lazyOf(client))

		runBlocking { fetch.fetchItem(); fetch.fetchItems() }
		assertEquals("Northern Tides", (received[0] as BaseItemDto).name)
		assertEquals(listOf("Tide Song"), (received[1] as List<*>).map { (it as BaseItemDto).name })
	}
}
