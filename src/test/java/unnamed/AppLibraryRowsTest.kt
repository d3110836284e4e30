/*
 * Checks which rows a library's rows screen builds for the signed-in user and what the header
 * above them shows. Each test signs in through the launcher, opens a library from home's first row
 * with openFromMyMedia, and reads the current LiveTvMenuScreen's rowsAdapter through a lambda.
 * That lambda yields an empty list while another screen is shown. Rows load asynchronously, so
 * each test waits until both the row titles and the item counts it needs are in place before
 * asserting.
 */
package unnamed

import android.widget.TextView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A library's rows screen (LiveTvMenuScreen), opened from home's my media after sign-in, against the example library. */
@RunWith(RobolectricTestRunner::class)
class AppLibraryRowsTest {
	private val address = File(System.getProperty("user.dir"), "../library/example").canonicalPath

	/**
	 * A getter, so each use fetches the running application instead of holding one.
	 */
	private val app get() = RuntimeEnvironment.getApplication()

	/** Signs in as Alice from the launcher and clicks the library on home's my media row; returns the rows of the screen shown. */
	private fun openLibrary(name: String): () -> List<MenuDisplayRequest> {
		val screen = openFromMyMedia(signInFromLauncher(address), name)
		// Every row is cast to MenuDisplayRequest; a row of any other type fails the cast.
		return { ((screen() as? LiveTvMenuScreen)?.rowsAdapter?.items ?: emptyList<Any>()).map { it as MenuDisplayRequest } }
	}

	/** Movies shows Alice's rows for a movie library: the film she is part way through, the latest films and the menu; the rows that find nothing (favourites, collections) leave. */
	@Test
	fun movieLibraryShowsItsRows() {
		val rows = openLibrary("Movies")
		// Titles come from the app's string resources, so the check follows the text of the
		// current locale.
		val expected = listOf(R.string.continue_watching, R.string.latest, R.string.views).map(app::getString)
		// Also waits for the latest row's three films, because the titles can appear before their
		// items.
		waitFor { rows().map { it.headerItem.name } == expected && rows()[1].adapter.size() == 3 }
		assertEquals(expected, rows().map { it.headerItem.name })
		// Only one example film is part way through.
		assertEquals(listOf("Brass Lantern"), (0 until rows()[0].adapter.size()).map { (rows()[0].adapter.get(it) as RowItem).baseItem.name })
		// Compared as a set, because the order of the latest row is not asserted.
		assertEquals(setOf("Amber Fields", "Brass Lantern", "Copper Sky"), (0 until 3).map { (rows()[1].adapter.get(it) as RowItem).baseItem.name }.toSet())
		assertEquals("Movies", (rows()[2].adapter.get(0) as TimerItem).text)
	}

	/** Live TV's rows load after the client is made, and its menu takes the live TV entries (all four: Alice may manage live TV). */
	@Test
	fun liveTvLibraryShowsProgramsChannelsAndItsMenu() {
		val rows = openLibrary("Live TV")
		val expected = listOf(R.string.on_now, R.string.coming_up, R.string.other_channels, R.string.views).map(app::getString)
		// Also waits until the other channels row holds both channels.
		waitFor { rows().map { it.headerItem.name } == expected && rows()[2].adapter.size() == 2 }
		assertEquals(expected, rows().map { it.headerItem.name })
		assertEquals(setOf("Channel One Airing Show", "Channel Two Airing Show"), (0 until rows()[0].adapter.size()).map { (rows()[0].adapter.get(it) as RowItem).baseItem.name }.toSet())
		val menu = rows()[3].adapter
		// The menu entries are TimerItems, in this order.
		assertEquals(listOf(R.string.guide, R.string.recordings, R.string.schedule, R.string.series).map(app::getString), (0 until menu.size()).map { (menu.get(it) as TimerItem).text })
	}

	/** Selecting a film on the Movies screen shows its title, info row and overview above the rows; selecting the menu entry shows the library's name again. */
	@Test
	fun selectedFilmsDetailsShowAboveTheRows() {
		val screen = openFromMyMedia(signInFromLauncher(address), "Movies")
		val rows = { ((screen() as? LiveTvMenuScreen)?.rowsAdapter?.items ?: emptyList<Any>()).map { it as MenuDisplayRequest } }
		// The three rows are continue watching, latest and the menu.
		waitFor { rows().size == 3 && rows()[1].adapter.size() == 3 }
		val library = screen() as LiveTvMenuScreen
		val film = (0 until 3).map { rows()[1].adapter.get(it) as RowItem }.single { it.baseItem.name == "Amber Fields" }
		// The header is read right after the selection call with no wait, so the screen must
		// update it synchronously.
		library.rowsFragment.onItemViewSelectedListener.onItemSelected(null, film, null, rows()[1])
		assertEquals("Amber Fields", library.titleView.text.toString())
		assertEquals(listOf("2019", "PG", "7.1", "0:02", "Drama"), (0 until library.genresContainer.childCount).map { (library.genresContainer.getChildAt(it) as TextView).text.toString() })
		assertEquals("Amber Fields, a short example film.", library.overviewText.text.toString())

		// Selecting the menu entry clears the info row and shows the library's name again.
		library.rowsFragment.onItemViewSelectedListener.onItemSelected(null, rows()[2].adapter.get(0), null, rows()[2])
		assertEquals("Movies", library.titleView.text.toString())
		assertEquals(0, library.genresContainer.childCount)
	}
}
