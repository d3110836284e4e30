/*
 * Runs a search end to end on Robolectric. It signs in to the library-folder server for a token
 * and builds the search view model on an API client carrying that token. It then drives the main
 * looper's virtual clock past the debounce and reads the result groups from the view model's
 * state.
 */
package unnamed

import android.os.Looper
import java.io.File
import java.time.Duration
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.LibraryServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Search (area app-search), through the files' own view model against the library-folder server. */
@RunWith(RobolectricTestRunner::class)
class AppSearchTest {
	private val address = File(System.getProperty("user.dir"), "../library/example").canonicalPath

	/**
	 * A query is trimmed and searched after the debounce, one group per item kind; the same query
	 * again starts nothing.
	 */
	@Test
	fun searchFindsTheLibrarysItemsByKindAfterTheDebounce() {
		val token = LibraryServer.at(address).authenticate("Alice", "harbor").accessToken
		val viewModel = SearchViewModel(ServiceThirteen(ApiClient(address, token)))

		// The query has surrounding spaces, and submitQuery returns true because it schedules a
		// search.
		assertTrue(viewModel.submitQuery(600, "  lantern "))
		// After 300 ms of virtual time the state is still empty, and after 700 ms in total the
		// groups are in, so the 600 passed above falls between the two.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
		assertEquals(emptyList<Any>(), viewModel.resultsState.value)
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

		@Suppress("UNCHECKED_CAST")
		val groups = viewModel.resultsState.value as List<SearchResultGroup>
		// All 14 groups are present even when empty, so only the filled ones are compared, keyed
		// by their label resource id.
		assertEquals(14, groups.size)
		val found = groups.filter { it.items.isNotEmpty() }.associate { group -> group.labelRes to group.items.map { it.name } }
		assertEquals(mapOf(2131886481 to listOf("Brass Lantern"), 2131886400 to listOf("The Lanterns")), found)
		// The trimmed form equals the earlier query, so no new search starts and submitQuery gives
		// false.
		assertFalse(viewModel.submitQuery(600, "lantern"))
	}
}
