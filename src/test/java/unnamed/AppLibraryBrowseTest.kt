package unnamed

import android.os.Bundle
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.LibraryServer
import org.jellyfin.sdk.model.api.ItemSortBy
import org.junit.After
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
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.Shadows.shadowOf

/** Browsing a library from home's my media row, against the example library. */
@RunWith(RobolectricTestRunner::class)
class AppLibraryBrowseTest {
	private val address = File(System.getProperty("user.dir"), "../library/example").canonicalPath
	private val api = ApiClient(address, LibraryServer.at(address).authenticate("Alice", "harbor").accessToken)
	private val navigator = Navigator(FragmentState(TypeKey(AppNavigationTest.StartScreen::class.java), Bundle()))

	@After
	fun stop() {
		stopKoin()
	}

	private fun names(adapter: PresenterAdapter) = (0 until adapter.size()).map { (adapter.get(it) as RowItem).baseItem.name }

	/** Home's my media row with the home screen's click action; clicking Movies opens the screen that the click navigated to. */
	private fun browseMovies(): Pair<FragmentActivity, LibraryBrowseFragment> {
		if (GlobalContext.getOrNull() != null) stopKoin()
		startKoin { modules(module { single { api }; single { navigator } }) }
		val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
		val home = BrowseRowsFragment()
		val clicks = SelectionListenerGroup()
		clicks.listeners.add(SelectionListenerGroup(home, 5.toByte()))
		home.j0(clicks)
		activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
		val rows = FragmentList(RowSelectionPresenter(null))
		ToggleCardBinder(false).initialize(activity, DimensionSpec(126, true), rows)
		val myMedia = rows.items.single() as MenuDisplayRequest
		waitFor { myMedia.adapter.size() > 0 }
		val movies = (0 until myMedia.adapter.size()).map { myMedia.adapter.get(it) as RowItem }.single { it.baseItem.name == "Movies" }
		home.onItemViewClickedListener.onItemClicked(null, movies, null, myMedia)

		val opened = navigator.backStack.peek() as FragmentState
		assertEquals(LibraryBrowseFragment::class.java, opened.key.jClass)
		val browse = LibraryBrowseFragment().apply { arguments = opened.arguments }
		activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, browse).commitNow()
		return activity to browse
	}

	@Test
	fun clickingALibraryShowsItsItems() {
		val (_, browse) = browseMovies()
		waitFor { browse.itemsAdapter.size() == 3 }
		assertEquals(listOf("Amber Fields", "Brass Lantern", "Copper Sky"), names(browse.itemsAdapter))
	}

	/** A sort chosen in the sort menu orders the items again and is saved in the library's display preferences at the server. */
	@Test
	fun sortChoiceReordersAndIsSaved() {
		val (activity, browse) = browseMovies()
		waitFor { browse.itemsAdapter.size() == 3 }
		try {
			browse.binding.sortAnchor.getChildAt(0).performClick()
			val menu = ShadowPopupMenu.getLatestPopupMenu()
			shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(2))
			waitFor { names(browse.itemsAdapter) == listOf("Brass Lantern", "Amber Fields", "Copper Sky") }
			assertEquals(listOf("Brass Lantern", "Amber Fields", "Copper Sky"), names(browse.itemsAdapter))
			val saved = object : DisplayPreferencesStore(browse.folder!!.id.toString(), "tv", api) {}
			waitFor { runBlocking { saved.update() }; saved[PreferenceKeys.SORT_BY] == ItemSortBy.PREMIERE_DATE }
			assertEquals(ItemSortBy.PREMIERE_DATE, saved[PreferenceKeys.SORT_BY])
		} finally {
			val reset = object : DisplayPreferencesStore(browse.folder!!.id.toString(), "tv", api) {}
			runBlocking { reset.update(); reset[PreferenceKeys.SORT_BY] = ItemSortBy.SORT_NAME; reset[PreferenceKeys.SORT_ORDER] = org.jellyfin.sdk.model.api.SortOrder.ASCENDING; reset.commit() }
		}
	}

	/** The unplayed filter leaves out the played film and lights its button; toggled again, all come back. */
	@Test
	fun unplayedFilterLeavesOutPlayedItems() {
		val (_, browse) = browseMovies()
		waitFor { browse.itemsAdapter.size() == 3 }
		browse.secondaryFilterButton.performClick()
		waitFor { browse.itemsAdapter.size() == 2 }
		assertEquals(listOf("Brass Lantern", "Copper Sky"), names(browse.itemsAdapter))
		assertTrue(browse.secondaryFilterButton.isActivated)
		browse.secondaryFilterButton.performClick()
		waitFor { browse.itemsAdapter.size() == 3 }
		assertEquals(3, browse.itemsAdapter.size())
	}

	/** The random button opens one of the library's items. */
	@Test
	fun randomItemOpensOneOfTheLibrarysItems() {
		val (_, browse) = browseMovies()
		waitFor { browse.itemsAdapter.size() == 3 }
		val ids = (0 until 3).map { (browse.itemsAdapter.get(it) as RowItem).baseItem.id.toString() }
		(browse.binding.sortAnchor.getChildAt(3) as Button).performClick()
		waitFor { (navigator.backStack.peek() as FragmentState).key.jClass == ItemFragment::class.java }
		assertTrue((navigator.backStack.peek() as FragmentState).arguments.getString("ItemId") in ids)
	}
}
