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

/** The home screen's rows (area app-home-browse), loaded from the example library-folder server. */
class AppHomeRowsTest {
	private val address = File(System.getProperty("user.dir"), "../library/example").canonicalPath

	private fun signedIn() = ApiClient(address, LibraryServer.at(address).authenticate("Alice", "harbor").accessToken)

	private val movies = GetItemsRequest(includeItemTypes = listOf(BaseItemKind.MOVIE), recursive = true, sortBy = listOf(ItemSortBy.SORT_NAME))

	/** A row loads one page of its query: the page's items as row items, the query's whole count beside them. */
	@Test
	fun rowLoadsAPageOfItsQuery() = runBlocking {
		val row = MutableItemAdapter(AppHomeBrowseTest.TitlePresenter())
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
		row.rowsAdapter = rows
		row.row = "Nothing"
		rows.add(row.row)
		GetItemsCoroutine(row, ItemQuerySource(signedIn()), movies.copy(searchTerm = "no such title"), 0, 2)()
		assertEquals(0, rows.size())

		val failed = MutableItemAdapter(AppHomeBrowseTest.TitlePresenter())
		GetItemsCoroutine(failed, ItemQuerySource(ApiClient(address)), movies, 0, 2)()
		assertTrue(failed.loadError is InvalidStatusException)
	}
}
