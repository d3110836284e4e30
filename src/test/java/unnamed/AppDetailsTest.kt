/*
 * Checks two ways item details get their data, against a private copy of the example library. The
 * first test reads a song's user data through UserItemDataRepository, cached and then fresh. The
 * second test checks an episode's item, its played state and its season's episodes through
 * ItemHandler and the fetch jobs. Each test builds its own client over a new temporary folder, so
 * a favourite change made here stays in that copy.
 */
package unnamed

import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.LibraryServer
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.UserItemDataDto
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
		// The example library is found one level above the working directory; copyTo cannot clash
		// with an existing file, because newFolder always returns a new empty folder.
		File(System.getProperty("user.dir"), "../library/example/library.json").copyTo(File(library, "library.json"))
		// The client addresses the copied folder by its path and carries the access token that the
		// folder server issued at sign-in.
		return ApiClient(library.path, LibraryServer.at(library.path).authenticate("Alice", "harbor").accessToken)
	}

	/**
	 * A cached read of an item's user data keeps the earlier answer after an un-favourite; a fresh
	 * read (here through the files' suspend block for it) sees it.
	 */
	@Test
	fun userDataIsReadCachedOrFresh() = runBlocking {
		val api = client()
		val repository = UserItemDataRepository(CachedItem(), ServerApi(api))
		val song = UUID.fromString("c485c18d-6171-507a-8341-7925d11e9d55")
		assertTrue(repository.fetchUserItemData(song, true)!!.isFavorite)
		api.userLibraryApi.unmarkFavoriteItem(song)
		// With the same flag as the first read, the answer still says favourite although the
		// server no longer does, so this read is served from what the first one cached.
		assertTrue(repository.fetchUserItemData(song, true)!!.isFavorite)
		// The handler is cast to a suspend block so it can be invoked directly in this runBlocking
		// scope; the cast is unchecked because the block's type is erased at run time.
		@Suppress("UNCHECKED_CAST")
		val fresh = DrmRequestHandler(UserItemDataClient(lazyOf(repository)), song, false, 0) as suspend CoroutineScope.() -> Any?
		assertFalse((fresh() as UserItemDataDto).isFavorite)
	}

	/** An episode's lookups: the item, its played state, and the season's episode with its number. */
	@Test
	fun episodeFetchJobs() = runBlocking {
		val handler = ItemHandler(client())
		val episode = handler.itemLookup.fetchItem(UUID.fromString("2253a745-86e1-5075-b21b-6ab7567fc4af"))
		assertEquals("Episode 2", fetchItemJob(handler, episode).name)
		assertFalse(fetchItemStateJob(handler, episode).played)
		// The season lookup for this episode yields exactly one item, the episode itself.
		assertEquals(listOf(episode.id), fetchSeasonItemsJob(handler, episode).map { it.id })
	}
}
