/*
 * Exercises the library browse screen end to end. Each test signs in through the launcher, opens a
 * library from home's first row, and drives LibraryBrowseFragment through its adapters, listeners
 * and sort controls. The top-level helpers are shared with the other app tests. signInFromLauncher
 * walks the startup screens and returns the MainActivity. openFromMyMedia and openFromHome click
 * an item on a home row, and browseFromMyMedia continues from a library's rows screen to its
 * browse screen. The screen lambdas they return look up the fragment tagged "content" on every
 * call, so callers always see the screen current at that moment.
 */
package unnamed

import android.provider.Settings.Secure
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import java.io.File
import kotlinx.coroutines.runBlocking
import org.jellyfin.androidtv.ui.startup.StartupActivity
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import org.jellyfin.sdk.model.api.BaseItemKind
import org.junit.Assert.assertNotSame
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import android.view.KeyEvent

/** Browsing a library from home's my media row after sign-in, against the example library. */
@RunWith(RobolectricTestRunner::class)
class AppLibraryBrowseTest {
	/**
	 * Used only by the music test, which copies the library into it before signing in.
	 */
	@get:Rule
	val folder = TemporaryFolder()

	/**
	 * Most tests sign in against this folder in place, so server changes persist for later tests
	 * unless undone; the sort test resets its sort in finally for that reason.
	 */
	private val address = File(System.getProperty("user.dir"), "../library/example").canonicalPath

	/**
	 * Maps adapter positions to item names; every entry must be a RowItem.
	 */
	private fun names(adapter: PresenterAdapter) = (0 until adapter.size()).map { (adapter.get(it) as RowItem).baseItem.name }

	/** Signs in as Alice from the launcher, then opens Movies from home; returns the main screen and the screen shown. */
	private fun browseMovies(): Pair<MainActivity, () -> androidx.fragment.app.Fragment?> {
		val main = signInFromLauncher(address)
		return main to openMovies(main)
	}

	/** Clicks Movies on home's my media row, then its browse entry; returns the screen shown, once the library's items are in. */
	private fun openMovies(main: MainActivity) = browseFromMyMedia(main, "Movies", 3)

	/** The library's items show; a click on one opens its screen. */
	@Test
	fun clickingALibraryShowsItsItemsWhichOpen() {
		val (_, screen) = browseMovies()
		val browse = screen() as LibraryBrowseFragment
		// The default order is by name, which is the order the sort test restores in its finally
		// block.
		assertEquals(listOf("Amber Fields", "Brass Lantern", "Copper Sky"), names(browse.itemsAdapter))
		val item = browse.itemsAdapter.get(1) as RowItem
		// Calls the click listener directly, passing the first row of rowsAdapter as the clicked
		// item's row and null for the views.
		browse.onItemViewClickedListener.onItemClicked(null, item, null, (browse.rowsAdapter as FragmentList).items[0] as MenuDisplayRequest)
		waitFor { screen() is ItemFragment }
		// The opened screen receives the clicked item's id as its ItemId argument.
		assertEquals(item.baseItem.id.toString(), screen()!!.requireArguments().getString("ItemId"))
	}

	/** A sort chosen in the sort menu orders the items again and is saved in the library's display preferences at the server, where the screen reads it when opened again. */
	@Test
	fun sortChoiceReordersAndIsSaved() {
		val (main, screen) = browseMovies()
		val browse = screen() as LibraryBrowseFragment
		val api = browse.api
		// The folder id is the key of the display preferences that are read and written below.
		val id = browse.folder!!.id.toString()
		try {
			// Child 0 of sortAnchor opens the sort menu.
			browse.binding.sortAnchor.getChildAt(0).performClick()
			val menu = ShadowPopupMenu.getLatestPopupMenu()
			// Menu item id 2 is the choice that stores PREMIERE_DATE, as the saved value checked
			// below shows.
			shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(2))
			waitFor { names(browse.itemsAdapter) == listOf("Brass Lantern", "Amber Fields", "Copper Sky") }
			assertEquals(listOf("Brass Lantern", "Amber Fields", "Copper Sky"), names(browse.itemsAdapter))
			// Subclassed anonymously to get an instance. It opens the same preferences, client
			// "tv" under the folder id, as a reader separate from the screen.
			val saved = object : DisplayPreferencesStore(id, "tv", api) {}
			// update() refetches from the server on every poll, because the screen's write may
			// land after the reorder is already visible.
			waitFor { runBlocking { saved.update() }; saved[PreferenceKeys.SORT_BY] == ItemSortBy.PREMIERE_DATE }
			assertEquals(ItemSortBy.PREMIERE_DATE, saved[PreferenceKeys.SORT_BY])

			// Back home (through the rows screen) and into the library again, the screen reads the saved sort.
			main.onBackPressedDispatcher.onBackPressed()
			// The first back goes from browse to the library's rows screen, and the second goes
			// home.
			waitFor { screen() is LiveTvMenuScreen }
			main.onBackPressedDispatcher.onBackPressed()
			waitFor { screen() is HomeFragment }
			// A new browse screen, so its order can only come from the preference saved at the
			// server.
			val again = openMovies(main)() as LibraryBrowseFragment
			assertEquals(listOf("Brass Lantern", "Amber Fields", "Copper Sky"), names(again.itemsAdapter))
		} finally {
			// Puts name ascending back at the server whatever the test's outcome, because the
			// other tests on this library expect name order.
			val reset = object : DisplayPreferencesStore(id, "tv", api) {}
			// Loads the stored values first, then sets both sort keys and commits them.
			runBlocking { reset.update(); reset[PreferenceKeys.SORT_BY] = ItemSortBy.SORT_NAME; reset[PreferenceKeys.SORT_ORDER] = SortOrder.ASCENDING; reset.commit() }
		}
	}

	/** The unplayed filter leaves out the played film and lights its button; toggled again, all come back. */
	@Test
	fun unplayedFilterLeavesOutPlayedItems() {
		val browse = browseMovies().second() as LibraryBrowseFragment
		// secondaryFilterButton toggles the unplayed filter.
		browse.secondaryFilterButton.performClick()
		// The example library has one played film, so the filtered list holds two.
		waitFor { browse.itemsAdapter.size() == 2 }
		assertEquals(listOf("Brass Lantern", "Copper Sky"), names(browse.itemsAdapter))
		assertTrue(browse.secondaryFilterButton.isActivated)
		assertEquals("Unplayed", (browse.secondaryFilterButton as Button).text.toString())
		browse.secondaryFilterButton.performClick()
		// A second press clears the filter, and all three films return.
		waitFor { browse.itemsAdapter.size() == 3 }
		assertEquals(3, browse.itemsAdapter.size())
	}

	/** The menu key on the selected film opens its menu, as on home: on the browse screen, then back on the library's screen. */
	@Test
	fun menuKeyOpensTheSelectedItemsMenu() {
		val (main, screen) = browseMovies()
		// Gives the activity a focused view before the key event is dispatched.
		shadowOf(main).setCurrentFocus(main.requireViewById(R.id.main_user))
		val browse = screen() as LibraryBrowseFragment
		// Selecting through the listener makes the first film the target of the menu key.
		browse.onItemViewSelectedListener.onItemSelected(null, browse.itemsAdapter.get(0), null, (browse.rowsAdapter as FragmentList).items[0])
		main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU))
		val menu = ShadowPopupMenu.getLatestPopupMenu()
		// The first entry of an item's menu is the download action.
		assertEquals(main.getString(R.string.lbl_download), menu.menu.getItem(0).title)

		main.onBackPressedDispatcher.onBackPressed()
		// Finds the first row whose first entry is a RowItem, skipping empty rows and the menu row
		// of TimerItems.
		val latest = { (screen() as? LiveTvMenuScreen)?.rowsAdapter?.items?.map { it as MenuDisplayRequest }?.firstOrNull { it.adapter.size() > 0 && it.adapter.get(0) is RowItem } }
		waitFor { latest() != null }
		(screen() as LiveTvMenuScreen).rowsFragment.onItemViewSelectedListener.onItemSelected(null, latest()!!.adapter.get(0), null, latest())
		main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU))
		// A different popup proves that the key opened a new menu on this screen, not that the
		// earlier one was found again.
		assertNotSame(menu, ShadowPopupMenu.getLatestPopupMenu())
		assertEquals(main.getString(R.string.lbl_download), ShadowPopupMenu.getLatestPopupMenu().menu.getItem(0).title)
	}

	/** A song's menu on the music library's screen: add to favourites tells its outcome, as the other favourite buttons do. */
	@Test
	fun songMenuAddToFavouritesSaysSo() {
		// Copies the library to a temporary folder first, because adding a favourite changes the
		// server's data.
		val copy = folder.newFolder().also { File(address).copyRecursively(it) }
		val main = signInFromLauncher(copy.path)
		val screen = openFromMyMedia(main, "Music")
		// The songs row is recognised as the row with exactly two entries whose first is an audio
		// item.
		val songs = { (screen() as? LiveTvMenuScreen)?.rowsAdapter?.items?.map { it as MenuDisplayRequest }?.firstOrNull { it.adapter.size() == 2 && (it.adapter.get(0) as? RowItem)?.baseItem?.type == BaseItemKind.AUDIO } }
		waitFor { songs() != null }
		// single fails if the name is missing from the two songs or appears twice.
		val song = (0 until 2).map { songs()!!.adapter.get(it) as RowItem }.single { it.baseItem.name == "Low Water" }
		(screen() as LiveTvMenuScreen).rowsFragment.onItemViewSelectedListener.onItemSelected(null, song, null, songs())
		shadowOf(main).setCurrentFocus(main.requireViewById(R.id.main_user))
		main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU))
		val menu = ShadowPopupMenu.getLatestPopupMenu()
		// Menu item id 0 is the add-to-favourites action.
		shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(0))
		// showedToast checks every toast shown so far, not only the latest.
		waitFor { ShadowToast.showedToast("Added to favorites") }
		assertTrue(ShadowToast.showedToast("Added to favorites"))
	}

	/** The random button opens one of the library's items on its screen. */
	@Test
	fun randomItemOpensOneOfTheLibrarysItems() {
		val (_, screen) = browseMovies()
		val browse = screen() as LibraryBrowseFragment
		// Records the ids of all three films before the random pick.
		val ids = (0 until 3).map { (browse.itemsAdapter.get(it) as RowItem).baseItem.id.toString() }
		// Child 3 of sortAnchor is the random button.
		browse.binding.sortAnchor.getChildAt(3).performClick()
		waitFor { screen() is ItemFragment }
		// Which film opens is random, so only membership among the three ids is checked.
		assertTrue(screen()!!.requireArguments().getString("ItemId") in ids)
	}
}

/**
 * Signs in as the user (Alice by default) from the launcher (the device given the id that names it to the server, which
 * Robolectric's device lacks) and returns the main screen that opens.
 */
internal fun signInFromLauncher(address: String, user: String = "Alice", password: String = "harbor"): MainActivity {
	val app = RuntimeEnvironment.getApplication()
	// Written before the startup activity is built, so the sign-in flow can read it.
	Secure.putString(app.contentResolver, Secure.ANDROID_ID, "0a1b")
	// Started with the package's launch intent, as the launcher would start it.
	val start = Robolectric.buildActivity(StartupActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
	// The library folder's path serves as the server address.
	start.requireViewById<EditText>(R.id.server_address).setText(address)
	start.requireViewById<Button>(R.id.server_connect).performClick()
	waitFor { start.supportFragmentManager.findFragmentById(R.id.content_view) is ServerListFragment }
	// Picks the first listed server.
	start.requireViewById<LinearLayout>(R.id.server_list).getChildAt(0).performClick()
	waitFor { start.findViewById<Button>(R.id.user_other) != null }
	// user_other leads to the form with the username and password fields.
	start.requireViewById<Button>(R.id.user_other).performClick()
	waitFor { start.findViewById<EditText>(R.id.login_username) != null }
	start.requireViewById<EditText>(R.id.login_username).setText(user)
	start.requireViewById<EditText>(R.id.login_password).setText(password)
	start.requireViewById<Button>(R.id.login_sign_in).performClick()
	// Sign-in ends by starting another activity. Robolectric only records that intent, so the next
	// line builds MainActivity from it.
	waitFor { shadowOf(start).peekNextStartedActivity() != null }
	return Robolectric.buildActivity(MainActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
}

/** Clicks the library of that name on home's my media row, then its browse entry; returns the screen shown, once its items (count of them) are in. */
internal fun browseFromMyMedia(main: MainActivity, name: String, count: Int): () -> androidx.fragment.app.Fragment? {
	val screen = openFromMyMedia(main, name)
	// The library opens its rows screen, whose menu entry opens its browse screen.
	waitFor { (screen() as? LiveTvMenuScreen)?.rowsAdapter != null }
	val library = screen() as LiveTvMenuScreen
	// The menu row is the only row whose first entry is a TimerItem; that first entry opens the
	// browse screen.
	val menu = library.rowsAdapter.items.map { it as MenuDisplayRequest }.single { it.adapter.size() > 0 && it.adapter.get(0) is TimerItem }
	library.rowsFragment.onItemViewClickedListener.onItemClicked(null, menu.adapter.get(0), null, menu)
	// Waits for both the view and the full item count, so callers can read itemsAdapter at once.
	waitFor { (screen() as? LibraryBrowseFragment)?.let { it.view != null && it.itemsAdapter.size() == count } == true }
	return screen
}

/** Selects, then clicks, the item of that name on home's row of that title (as the focus, then the OK key, does); returns the screen shown. */
internal fun openFromHome(main: MainActivity, rowTitle: String, name: String): () -> androidx.fragment.app.Fragment? {
	// Looked up anew on each call, because the content fragment is replaced when screens change.
	val screen = { main.supportFragmentManager.findFragmentByTag("content") }
	// Rows are found by header title, so a row's position on home does not matter.
	val row = { ((screen() as? HomeFragment)?.rowsAdapter as FragmentList?)?.items?.map { it as MenuDisplayRequest }?.firstOrNull { it.headerItem.name == rowTitle } }
	val item = { row()?.let { r -> (0 until r.adapter.size()).map { r.adapter.get(it) as RowItem }.firstOrNull { it.baseItem.name == name } } }
	// Home's rows fill asynchronously; the wait covers both the row appearing and the item
	// arriving in it.
	waitFor { item() != null }
	val home = screen() as HomeFragment
	// Selection is sent before the click, in the order that focus followed by the OK key would
	// produce.
	home.onItemViewSelectedListener.onItemSelected(null, item(), null, row())
	home.onItemViewClickedListener.onItemClicked(null, item(), null, row())
	return screen
}

/** Clicks the library of that name on home's my media row; returns the screen shown. */
internal fun openFromMyMedia(main: MainActivity, name: String): () -> androidx.fragment.app.Fragment? {
	val screen = { main.supportFragmentManager.findFragmentByTag("content") }
	// My media is home's first row.
	val myMedia = { ((screen() as? HomeFragment)?.rowsAdapter as FragmentList?)?.items?.firstOrNull() as MenuDisplayRequest? }
	// The ?: 0 keeps the wait going while home or its first row is not yet present.
	waitFor { (myMedia()?.adapter?.size() ?: 0) > 0 }
	val row = myMedia()!!
	// single fails if no library, or more than one, has that name.
	val library = (0 until row.adapter.size()).map { row.adapter.get(it) as RowItem }.single { it.baseItem.name == name }
	(screen() as HomeFragment).onItemViewClickedListener.onItemClicked(null, library, null, row)
	return screen
}
