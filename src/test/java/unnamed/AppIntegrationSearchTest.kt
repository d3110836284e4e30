/*
 * Queries the launcher's search content provider for suggestions while a signed-in client is
 * registered in the Koin container. It then checks the one matching row's text, intent data,
 * duration and card image. Robolectric creates the provider under its authority, and the container
 * is stopped in a finally block whether or not the assertions pass.
 */
package unnamed

import android.app.SearchManager
import android.net.Uri
import java.io.File
import org.jellyfin.androidtv.integration.MediaContentProvider
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.LibraryServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The launcher's global search provider (area app-integration) over the example library-folder server. */
@RunWith(RobolectricTestRunner::class)
class AppIntegrationSearchTest {
	/** A suggestion query is answered with the matching items as suggestion rows. */
	@Test
	fun queryAnswersMatchingItemsAsSuggestionRows() {
		val address = File(System.getProperty("user.dir"), "../library/example").canonicalPath
		val api = ApiClient(address, LibraryServer.at(address).authenticate("Alice", "harbor").accessToken)
		if (GlobalContext.getOrNull() != null) stopKoin()
		startKoin { modules(module { single { api } }) }
		try {
			val provider = Robolectric.setupContentProvider(MediaContentProvider::class.java, "unnamed.tvclient.search")
			// The path segment after search_suggest_query is the search text and limit caps the
			// number of rows; only one item in the library matches brass.
			provider.query(Uri.parse("content://unnamed.tvclient.search/search_suggest_query/brass?limit=5"), null, null, null, null)!!.use { cursor ->
				assertEquals(1, cursor.count)
				cursor.moveToFirst()
				fun column(name: String) = cursor.getString(cursor.getColumnIndexOrThrow(name))
				assertEquals("Brass Lantern", column(SearchManager.SUGGEST_COLUMN_TEXT_1))
				// The intent data is the matching item's id in its hyphenated text form.
				assertEquals("2524e7b0-3eef-5d0e-82fe-8e7113236041", column(SearchManager.SUGGEST_COLUMN_INTENT_DATA))
				// 20,000,000 ticks of 100 ns are two seconds.
				assertEquals("2000", column(SearchManager.SUGGEST_COLUMN_DURATION))
				// Only the image URI's scheme is checked, not the path it points to.
				assertTrue(column(SearchManager.SUGGEST_COLUMN_RESULT_CARD_IMAGE).startsWith("file:"))
			}
		} finally {
			stopKoin()
		}
	}
}
