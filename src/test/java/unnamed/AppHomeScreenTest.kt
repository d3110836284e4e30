/*
 * Tests home rows and item actions on a BrowseRowsFragment inside a Robolectric activity, with the
 * client and a Navigator supplied through the Koin container by screen(). The row tests set an
 * adapter built by a row initializer and wait for its asynchronous load. They then act on it: they
 * click an item, refresh after changing user data in the folder server, or open the menu-key
 * popup. The last two tests sign in from the launcher on a temporary copy of the library, because
 * they delete an item or play a film to its end. Opened screens are read from the navigator's back
 * stack, which starts at a placeholder start screen.
 */
package unnamed

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import java.io.File
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.LibraryServer
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.playStateApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.MediaType
import org.jellyfin.sdk.model.api.UserItemDataDto
import org.jellyfin.sdk.model.api.request.GetItemsRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home screen's rows and their actions, on a rows screen in an activity, its services from the container, against the example library. */
@RunWith(RobolectricTestRunner::class)
class AppHomeScreenTest {
	private val address = File(System.getProperty("user.dir"), "../library/example").canonicalPath
	private val api = ApiClient(address, LibraryServer.at(address).authenticate("Alice", "harbor").accessToken)
	/**
	 * The back stack begins with one placeholder entry, so peek returns whatever a click pushed
	 * after it.
	 */
	private val navigator = Navigator(FragmentState(TypeKey(AppNavigationTest.StartScreen::class.java), Bundle()))

	/**
	 * A second handle on the same folder, used to write user data directly rather than through the
	 * client.
	 */
	private val server = LibraryServer.at(address)

	private fun screen(): Pair<FragmentActivity, BrowseRowsFragment> {
		if (GlobalContext.getOrNull() != null) stopKoin()
		// The client and the navigator are singles, so the rows, the click action and the test all
		// share the same instances.
		startKoin { modules(module { single { api }; single { navigator } }) }
		val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
		val rows = BrowseRowsFragment()
		// The home screen's click action, in a group as the home screen holds it; leanback takes the listener before the views.
		val clicks = SelectionListenerGroup()
		clicks.listeners.add(SelectionListenerGroup(rows, 5.toByte()))
		rows.j0(clicks)
		activity.supportFragmentManager.beginTransaction().add(android.R.id.content, rows).commitNow()
		return activity to rows
	}

	@After
	fun stop() {
		stopKoin()
	}

	/** The continue-watching row (the resume helper's definition) shows the user's unfinished videos; clicking one of its items opens the item's screen. */
	@Test
	fun resumeRowShowsTheUnfinishedVideoAndAClickOpensIt() {
		val (activity, rows) = screen()
		val list = FragmentList(RowSelectionPresenter(null))
		// The initializer adds its row to the list at once, but the row's items arrive later,
		// hence the wait below.
		ResumeRowInitializer(MediaResumeHelper.buildResumeRequest(api.userId.toString(), listOf(MediaType.VIDEO))).initialize(activity, DimensionSpec(126, true), list)
		rows.d0(list)
		val row = list.items.single() as MenuDisplayRequest
		waitFor { row.adapter.size() > 0 }
		assertEquals("Continue watching", row.headerItem.name)
		val item = row.adapter.get(0) as RowItem
		assertEquals("Brass Lantern", item.baseItem.name)

		// The click is handed straight to the fragment's listener without any views; only the item
		// and the row are passed for it to push the item's screen.
		rows.onItemViewClickedListener.onItemClicked(null, item, null, row)
		val opened = navigator.backStack.peek() as FragmentState
		assertEquals(ItemFragment::class.java, opened.key.jClass)
		// The item screen receives the id as its ItemId string argument.
		assertEquals(item.baseItem.id.toString(), opened.arguments.getString("ItemId"))
	}

	private fun names(row: MenuDisplayRequest) = (0 until row.adapter.size()).map { (row.adapter.get(it) as RowItem).baseItem.name }

	/** The home rows' refresh (DelayedItemToggler over the screen's rows): a reload at once shows the server's new state; a reload if needed leaves a row whose load went well. */
	@Test
	fun rowsLoadAgainOnRefresh() {
		val (activity, home) = screen()
		val list = FragmentList(RowSelectionPresenter(null))
		ResumeRowInitializer(MediaResumeHelper.buildResumeRequest(api.userId.toString(), listOf(MediaType.VIDEO))).initialize(activity, DimensionSpec(126, true), list)
		home.setAdapter(list)
		val row = list.items.single() as MenuDisplayRequest
		waitFor { row.adapter.size() > 0 }
		// Before the change below, Amber Fields is not in the resume row, which holds only Brass
		// Lantern.
		val amber = runBlocking { api.itemsApi.getItems(GetItemsRequest(searchTerm = "Amber Fields", includeItemTypes = listOf(BaseItemKind.MOVIE), recursive = true)).content.items.single() }
		var before: UserItemDataDto? = null
		// 10,000,000 ticks of 100 ns are one second of progress; together with played false and a
		// last-played time, this makes the film resumable.
		server.updateUserData(api.userId, amber.id) { before = it; it.copy(played = false, playbackPositionTicks = 10_000_000L, lastPlayedDate = java.time.LocalDateTime.now()) }
		try {
			// With false the reload happens only if needed; the row's last load went well, so
			// after idling it still shows only Brass Lantern.
			runBlocking { DelayedItemToggler(false, home, false).invoke(this) }
			shadowOf(Looper.getMainLooper()).idle()
			assertEquals(listOf("Brass Lantern"), names(row))

			// With true the row reloads at once and picks up the newly resumable film, giving two
			// items, Amber Fields first.
			runBlocking { DelayedItemToggler(false, home, true).invoke(this) }
			waitFor { row.adapter.size() == 2 }
			assertEquals(listOf("Amber Fields", "Brass Lantern"), names(row))
		} finally {
			// Restores the exact earlier user data, since other tests share the example library.
			server.updateUserData(api.userId, amber.id) { before!! }
		}
	}

	/** The menu key on a film opens its menu by the focused view: download, the played toggle, the favourite toggle; the played entry marks it at the server; an album's view info opens it. */
	@Test
	fun menuKeyOpensTheFilmsMenu() {
		val (activity, _) = screen()
		// Robolectric's activity tells the focus that the test sets (the focused card on a TV).
		shadowOf(activity).setCurrentFocus(android.widget.Button(activity).also { activity.setContentView(it) })
		val film = runBlocking { api.itemsApi.getItems(GetItemsRequest(searchTerm = "Amber Fields", includeItemTypes = listOf(BaseItemKind.MOVIE), recursive = true)).content.items.single() }
		// handleMenuKey returns true once it has shown a popup menu for the key, which
		// ShadowPopupMenu then exposes as the latest one.
		assertEquals(true, ItemContextMenuHelper().handleMenuKey(android.view.KeyEvent.KEYCODE_MENU, RowItem(film), activity))
		val menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().menu
		// The played and favourite entries are labelled as the opposite of the film's current
		// state, so the expected labels are picked from its user data.
		val played = if (film.userData?.played == true) R.string.lbl_unplayed else R.string.lbl_played
		val favourite = if (film.userData?.isFavorite == true) R.string.lbl_remove_fav else R.string.lbl_add_fav
		assertEquals(listOf(R.string.lbl_download, played, favourite).map { activity.getString(it) }, (0 until menu.size()).map { menu.getItem(it).title.toString() })

		// Its played entry marks the film so at the server (put back after).
		val wasPlayed = film.userData?.played == true
		val isPlayed = { runBlocking { api.userLibraryApi.getItem(film.id).content.userData?.played == true } }
		try {
			// The played entry's menu id is 3 when the film was played and 2 when it was not;
			// clicking it sends the change to the server asynchronously, hence the wait that
			// follows.
			shadowOf(org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()).onMenuItemClickListener.onMenuItemClick(menu.findItem(if (wasPlayed) 3 else 2))
			waitFor { isPlayed() != wasPlayed }
			assertEquals(!wasPlayed, isPlayed())
		} finally {
			// Puts the film's played state back through the SDK, whatever the click did.
			runBlocking { if (wasPlayed) api.playStateApi.markPlayedItem(film.id) else api.playStateApi.markUnplayedItem(film.id) }
		}

		// An album's view info opens its screen.
		val album = runBlocking { api.itemsApi.getItems(GetItemsRequest(searchTerm = "Northern Tides", includeItemTypes = listOf(BaseItemKind.MUSIC_ALBUM), recursive = true)).content.items.single() }
		ItemContextMenuHelper().handleMenuKey(android.view.KeyEvent.KEYCODE_MENU, RowItem(album), activity)
		val albumMenu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()
		// In the album's menu, the item with id 5 is its view info entry; clicking it pushes the
		// album's item screen.
		shadowOf(albumMenu).onMenuItemClickListener.onMenuItemClick(albumMenu.menu.findItem(5))
		val opened = navigator.backStack.peek() as FragmentState
		assertEquals(ItemFragment::class.java, opened.key.jClass)
		assertEquals(album.id.toString(), opened.arguments.getString("ItemId"))
	}

	/** A film deleted from its screen, opened from home's latest row, is gone from that row back on home (on a copy of the library where it may be deleted). */
	@Test
	fun deletedItemLeavesItsHomeRow() {
		// Works on a temporary copy because the test deletes a film from the library.
		val copy = java.nio.file.Files.createTempDirectory("library").toFile().also { File(address).copyRecursively(it, true) }
		// Adds canDelete true to the entry with this id in the copied JSON, so that its item
		// screen offers a Delete button.
		File(copy, "library.json").let { it.writeText(it.readText().replace("\"id\": \"4c07e24e30f654f49a98c9bfa4c1762c\",", "\"id\": \"4c07e24e30f654f49a98c9bfa4c1762c\", \"canDelete\": true,")) }
		val main = signInFromLauncher(copy.path)
		val screen = openFromHome(main, "Latest Movies", "Amber Fields")
		waitFor { (screen() as? ItemFragment)?.item != null }
		// The item screen's root is a LinearLayout whose second child holds the row of buttons.
		val buttons = (screen()!!.requireView() as android.widget.LinearLayout).getChildAt(1) as android.widget.LinearLayout
		(0 until buttons.childCount).map { buttons.getChildAt(it) as android.widget.Button }.single { it.text == "Delete" }.performClick()
		org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
		val latest = { ((screen() as? HomeFragment)?.rowsAdapter as FragmentList?)?.items?.map { it as MenuDisplayRequest }?.firstOrNull { it.headerItem.name == "Latest Movies" } }
		// Polls until home is shown again and its latest movies row holds two films, the three
		// less the deleted one.
		waitFor { latest()?.let { names(it).size == 2 } == true }
		assertEquals(setOf("Brass Lantern", "Copper Sky"), names(latest()!!).toSet())
	}

	/**
	 * The only unfinished film, opened from home's continue watching and resumed to its end: the
	 * server's user-data message refreshes home, whose continue-watching row, emptied by its reload,
	 * leaves home. Its reload is made to end within the call that the refresh's walk of the rows
	 * makes, as it does when the server answers at once: the walk goes on without a crash.
	 */
	@Test
	fun rowEmptiedByARefreshLeavesHomeWithoutCuttingItsWalkShort() {
		val copy = java.nio.file.Files.createTempDirectory("library").toFile().also { File(address).copyRecursively(it, true) }
		val main = signInFromLauncher(copy.path)
		val home = { (main.supportFragmentManager.findFragmentByTag("content") as? HomeFragment)?.rowsAdapter as FragmentList? }
		val resume = { home()?.items?.map { it as MenuDisplayRequest }?.firstOrNull { it.headerItem.name == "Continue watching" } }
		// Brass Lantern is the only unfinished film, so the continue-watching row starts with a
		// single item.
		waitFor { resume()?.adapter?.size() == 1 }
		val rows = home()!!.items
		val row = resume()!!
		val adapter = row.adapter as MutableItemAdapter
		val reload = adapter.reload
		// The wrapper runs the adapter's own reload and then waits, inside that same call, until
		// the row has left home's list.
		adapter.reload = Runnable { reload.run(); waitFor { row !in rows } }
		var crash: Throwable? = null
		// Any exception that reaches this thread while the rows are walked is recorded instead of
		// ending the test, and is later asserted to be null.
		Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
		// Screens is built from two of the container's services and the launcher activity; the
		// test uses it to press buttons and to read the screen shown.
		val screens = AppVideoPlaybackTest.Screens(GlobalContext.get().get(), main, GlobalContext.get().get())
		try {
			openFromHome(main, "Continue watching", "Brass Lantern")
			screens.press("Resume from")
			// Idles until playback has ended back on the item screen and the emptied row has gone
			// from home's list.
			AppVideoPlaybackTest().idleUntil { screens.shown() is ItemFragment && row !in rows }
		} finally {
			Thread.currentThread().setUncaughtExceptionHandler(null)
			// Releases the player so that it does not outlive the test.
			screens.manager.controller.getPlayer().release()
		}
		assertEquals(null, crash)
		assertEquals(false, row in rows)
	}
}
