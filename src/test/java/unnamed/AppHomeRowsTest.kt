/*
 * Covers how home rows are built and loaded from the shared example library. The first two tests
 * drive GetItemsCoroutine directly on a MutableItemAdapter and check paging, the total count,
 * removal of an empty row and the capture of errors. The next two run row initializers inside
 * onScreen, which registers a signed-in client in the Koin container and supplies a Robolectric
 * activity. Their loaded rows are compared with what the same client returns through the Jellyfin
 * SDK. The last test signs in from the launcher and checks the order of the full home screen's
 * rows.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.LibraryServer
import org.jellyfin.sdk.api.client.exception.InvalidStatusException
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.request.GetItemsRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.api.client.extensions.userViewsApi
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.model.api.MediaType
import org.jellyfin.sdk.model.api.request.GetResumeItemsRequest

/** The home screen's rows (area app-home-browse), loaded from the example library-folder server. */
@RunWith(RobolectricTestRunner::class)
class AppHomeRowsTest {
	private val address = File(System.getProperty("user.dir"), "../library/example").canonicalPath

	/**
	 * Makes a new signed-in client on every call; the failure test instead builds a client from
	 * the address alone, without a token.
	 */
	private fun signedIn() = ApiClient(address, LibraryServer.at(address).authenticate("Alice", "harbor").accessToken)

	/**
	 * Movies are sorted by name, so every page has a fixed order and the first two titles can be
	 * asserted as a page of two.
	 */
	private val movies = GetItemsRequest(includeItemTypes = listOf(BaseItemKind.MOVIE), recursive = true, sortBy = listOf(ItemSortBy.SORT_NAME))

	/** A row loads one page of its query: the page's items as row items, the query's whole count beside them. */
	@Test
	fun rowLoadsAPageOfItsQuery() = runBlocking {
		val row = MutableItemAdapter(AppHomeBrowseTest.TitlePresenter())
		// Start 0 and limit 2 ask for the first page of two items, while totalCount still reports
		// all 3 movies that the query matches.
		GetItemsCoroutine(row, ItemQuerySource(signedIn()), movies, 0, 2)()
		assertEquals(listOf("Amber Fields", "Brass Lantern"), row.items.map { (it as RowItem).baseItem.name })
		assertEquals(3, row.totalCount)
		assertNull(row.loadError)
	}

	/** A row whose query finds nothing leaves the rows list; a failed load is handed to finishLoading. */
	@Test
	fun emptyRowLeavesTheListAndFailuresAreReported() = runBlocking {
		val rows = FragmentList(AppHomeBrowseTest.TitlePresenter())
		val row = MutableItemAdapter(AppHomeBrowseTest.TitlePresenter())
		// The adapter holds both its rows list and its own row object, so that an empty result can
		// remove that row from the list.
		row.rowsAdapter = rows
		row.row = "Nothing"
		rows.add(row.row)
		// The search term matches nothing, so the load removes the row and the list drops from one
		// entry to none.
		GetItemsCoroutine(row, ItemQuerySource(signedIn()), movies.copy(searchTerm = "no such title"), 0, 2)()
		assertEquals(0, rows.size())

		val failed = MutableItemAdapter(AppHomeBrowseTest.TitlePresenter())
		// This client has no access token, so the server refuses the request; the exception is
		// stored in loadError rather than thrown out of the call.
		GetItemsCoroutine(failed, ItemQuerySource(ApiClient(address)), movies, 0, 2)()
		assertTrue(failed.loadError is InvalidStatusException)
	}

	/** The client in the container while a screen (an activity) runs the rows; the rows' loads are waited for. */
	private fun <T> onScreen(api: ApiClient, body: (FragmentActivity) -> T): T {
		// A leftover container is stopped first because startKoin fails if one is running; the
		// finally block stops this one even when the body throws.
		if (GlobalContext.getOrNull() != null) stopKoin()
		startKoin { modules(module { single { api } }) }
		try {
			return body(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
		} finally {
			stopKoin()
		}
	}

	/**
	 * Reads every loaded item of a row as a RowItem and takes its item's name; any other item type
	 * fails the cast.
	 */
	private fun names(row: MenuDisplayRequest) = (0 until row.adapter.size()).map { (row.adapter.get(it) as RowItem).baseItem.name }

	/** Home puts a latest row for each of the user's libraries, less the ignored kinds (live TV) and the user's excluded ones, each loading its library's latest items. */
	@Test
	fun latestRowsLeaveOutIgnoredKindsAndExcludedLibraries() {
		val api = signedIn()
		val views = runBlocking { api.userViewsApi.getUserViews().content.items }
		val user = runBlocking { api.userApi.getCurrentUser().content }
		val music = views.first { it.name == "Music" }.id
		val session = UserSessionHolder()
		// The Music library is listed in latestItemsExcludes only in the session's copy of the
		// user; the server's user is left unchanged.
		session.currentUser.value = user.copy(configuration = user.configuration!!.copy(latestItemsExcludes = listOf(music)))
		val rows = FragmentList(AppHomeBrowseTest.TitlePresenter())
		onScreen(api) { activity ->
			LatestMediaNotifier(session, views).initialize(activity, DimensionSpec(126, true), rows)
			val movies = rows.items.map { it as MenuDisplayRequest }.first { it.headerItem.name == "Latest Movies" }
			waitFor { movies.adapter.size() > 0 }
			assertEquals(setOf("Amber Fields", "Brass Lantern", "Copper Sky"), names(movies).toSet())
		}
		val headers = rows.items.map { (it as MenuDisplayRequest).headerItem.name }
		// The headers keep the order of the user's views, less Music (excluded) and Live TV (an
		// ignored kind); the five views thus leave three rows.
		assertEquals(views.map { it.name }.filter { it != "Music" && it != "Live TV" }.map { "Latest $it" }, headers)
		assertEquals(3, headers.size)
	}

	/** The my-media row shows the signed-in user's libraries, loaded in the screen's lifecycle with the container's client. */
	@Test
	fun myMediaRowShowsTheUsersLibraries() {
		val api = signedIn()
		val rows = FragmentList(AppHomeBrowseTest.TitlePresenter())
		onScreen(api) { activity ->
			ToggleCardBinder(true).initialize(activity, DimensionSpec(126, true), rows)
			val row = rows.items.single() as MenuDisplayRequest
			assertEquals("My media", row.headerItem.name)
			waitFor { row.adapter.size() > 0 }
			val libraries = runBlocking { api.userViewsApi.getUserViews().content.items.map { it.name } }
			assertEquals(libraries, names(row))
			assertEquals(5, libraries.size)
		}
	}

	/** The continue-watching row asks for the user's unfinished videos, audiobooks left out, and loads again after TV or movie playback. */
	@Test
	fun resumeRowFindsTheUnfinishedVideos() {
		val api = signedIn()
		// Only the request is built here; the test performs it itself, with the request's limit,
		// media types and excluded types, to see what the row would receive.
		val row = MediaResumeHelper.buildResumeRequest(api.userId.toString(), listOf(MediaType.VIDEO))
		val r = row.request as GetResumeItemsRequest
		val items = runBlocking { api.itemsApi.getResumeItems(limit = r.limit, mediaTypes = r.mediaTypes, excludeItemTypes = r.excludeItemTypes).content.items }
		assertEquals(listOf("Brass Lantern"), items.map { it.name })
		assertEquals(listOf(BaseItemKind.AUDIO_BOOK), r.excludeItemTypes)
		// These are the playback kinds after which the row reloads, TV first and then movies.
		assertEquals(listOf(RefreshEvent.TvPlayback, RefreshEvent.MoviePlayback), row.playbackKinds.toList())
		assertEquals(HomeSectionType.Resume, row.rowType)
	}

	/** Home shows the live TV rows, for Alice who has live TV, after next up: the programs on now and the latest recordings. */
	@Test
	fun homeShowsTheLiveTvRowsAfterNextUp() {
		// Signing in from the launcher makes the program build the whole home screen, not a single
		// row.
		val main = signInFromLauncher(address)
		val rows = { ((main.supportFragmentManager.findFragmentByTag("content") as? HomeFragment)?.rowsAdapter as FragmentList?)?.items.orEmpty().map { it as MenuDisplayRequest } }
		// Nine rows, each with at least one item, marks a fully loaded home screen; checking any
		// earlier could see a partial list.
		waitFor { rows().size == 9 && rows().all { it.adapter.size() > 0 } }
		// Indices 2 to 4 hold next up, on now and latest recordings; index 3 then lists the two
		// airing shows and index 4 the one recording.
		assertEquals(listOf("Next up", "On now", "Latest recordings"), rows().subList(2, 5).map { it.headerItem.name })
		assertEquals(setOf("Channel One Airing Show", "Channel Two Airing Show"), names(rows()[3]).toSet())
		assertEquals(listOf("Recorded News"), names(rows()[4]))
	}
}
