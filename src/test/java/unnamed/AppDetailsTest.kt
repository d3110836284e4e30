package unnamed

import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.LibraryServer
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemDtoQueryResult
import org.junit.Assert.assertEquals
import org.junit.Test

/** Item details (area app-details), through the files' own requests against the library-folder server. */
class AppDetailsTest {
	private val address = File(System.getProperty("user.dir"), "../library/example").canonicalPath

	/** Kind 1 loads the item by id; kind 6 the favourite songs under an album, for the signed-in user. */
	@Test
	fun itemRequestsLoadTheItemAndTheFavouriteSongsUnderIt() = runBlocking {
		val token = LibraryServer.at(address).authenticate("Alice", "harbor").accessToken
		val api = lazyOf(ApiClient(address, token))
		val film = UUID.fromString("4c07e24e-30f6-54f4-9a98-c9bfa4c1762c")
		val album = UUID.fromString("c3590308-7908-571c-831a-d8bfe1b889f9")

		val item = ItemRequestCoroutine(1, film, api).run() as BaseItemDto
		assertEquals("Amber Fields", item.name)
		val songs = ItemRequestCoroutine(6, album, api).run() as BaseItemDtoQueryResult
		assertEquals(listOf("Tide Song"), songs.items.map { it.name })
	}
}
