package unnamed

import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.LibraryServer
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemDtoQueryResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** Item details (area app-details), through the files' own code against a copy of the library-folder server. */
class AppDetailsTest {
	@get:Rule
	val folder = TemporaryFolder()

	/** A library of its own, so that the changes made here reach no other test. */
	private fun client(): ApiClient {
		val library = folder.newFolder()
		File(System.getProperty("user.dir"), "../library/example/library.json").copyTo(File(library, "library.json"))
		return ApiClient(library.path, LibraryServer.at(library.path).authenticate("Alice", "harbor").accessToken)
	}

	/** A cached read of an item's user data keeps the earlier answer after an un-favourite; a fresh read sees it. */
	@Test
	fun userDataIsReadCachedOrFresh() = runBlocking {
		val api = client()
		val repository = UserItemDataRepository(CachedItem(), ServerApi(api))
		val song = UUID.fromString("c485c18d-6171-507a-8341-7925d11e9d55")
		assertTrue(repository.fetchUserItemData(song, true)!!.isFavorite)
		api.userLibraryApi.unmarkFavoriteItem(song)
		assertTrue(repository.fetchUserItemData(song, true)!!.isFavorite)
		assertFalse(repository.fetchUserItemData(song, false)!!.isFavorite)
	}

	/** An episode's lookups: the item, its played state, and the season's episode with its number. */
	@Test
	fun episodeFetchJobs() = runBlocking {
		val handler = ItemHandler(client())
		val episode = handler.itemLookup.fetchItem(UUID.fromString("2253a745-86e1-5075-b21b-6ab7567fc4af"))
		assertEquals("Episode 2", fetchItemJob(handler, episode).name)
		assertFalse(fetchItemStateJob(handler, episode).played)
		assertEquals(listOf(episode.id), fetchSeasonItemsJob(handler, episode).map { it.id })
	}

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
