/*
 * Tests the details screen's buttons against a fresh temporary copy of the example library in
 * every test, since the tests delete items, change favourites and report playback. itemScreen
 * prepares that copy and signs in through AppVideoPlaybackTest to get a Koin container, then adds
 * a Navigator. It then shows, inside a Robolectric activity, the ItemFragment that the item route
 * names, and returns once the item has loaded. Button clicks push routes onto the navigator, which
 * opened() reads back as the screen class and its item id or start position. Loads and server
 * calls run asynchronously, so every check first waits with waitFor.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.LibraryServer
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.MediaSourceInfo
import org.jellyfin.sdk.model.api.PlayMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The details screen's item actions (area app-details) against a copy of the library-folder server. */
@RunWith(RobolectricTestRunner::class)
class AppItemActionsTest {
	@get:Rule
	val folder = TemporaryFolder()

	/**
	 * Starts with one placeholder entry, so a back stack of size 1 means that nothing pushed since
	 * remains.
	 */
	private val navigator = Navigator(FragmentState(TypeKey(AppNavigationTest.StartScreen::class.java), Bundle()))
	/**
	 * This and the fields below are set by itemScreen, which every test calls first.
	 */
	private lateinit var api: ApiClient
	private lateinit var library: File
	private lateinit var koin: org.koin.core.Koin
	private lateinit var activity: ActivityController<FragmentActivity>

	/**
	 * The screen that the program's item route opens for this id, its services from the program's
	 * container, Alice signed in to a copy of the example library where Episode 1 may be deleted.
	 */
	private fun itemScreen(id: String): ItemFragment {
		library = folder.newFolder()
		File(System.getProperty("user.dir"), "../library/example").copyRecursively(library)
		val json = File(library, "library.json")
		// Adds canDelete true to the entry with this id in the copy, so that its screen offers a
		// Delete button.
		json.writeText(json.readText().replace("\"id\": \"7bb7d33432e65fdcb9343dec7c61ebf9\",", "\"id\": \"7bb7d33432e65fdcb9343dec7c61ebf9\", \"canDelete\": true,"))
		// Signing in against the copy yields the container that the screen's services come from.
		koin = AppVideoPlaybackTest().signIn(library)
		api = koin.get()
		// The navigator is loaded into that container so the screen pushes routes onto the very
		// instance the test inspects.
		loadKoinModules(module { single { navigator } })
		val route = NavigationRoutes.forItem(UUID.fromString(id))
		val screen = route.key.jClass.getDeclaredConstructor().newInstance() as ItemFragment
		screen.arguments = route.arguments
		activity = Robolectric.buildActivity(FragmentActivity::class.java).setup()
		activity.get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
		// Returns only once the item has loaded, so callers can read screen.item and find its
		// buttons.
		waitFor { screen.item != null }
		return screen
	}

	private fun button(screen: ItemFragment, label: String): Button {
		// The second child of the screen's root holds the buttons; matching by prefix finds labels
		// that carry a time, such as Resume from 0:01.
		val row = (screen.requireView() as LinearLayout).getChildAt(1) as LinearLayout
		return (0 until row.childCount).map { row.getChildAt(it) as Button }.single { it.text.startsWith(label) }
	}

	/**
	 * Pairs the top screen's class with its ItemId argument, or with the integer position argument
	 * when there is no ItemId; getInt gives 0 when position is missing too.
	 */
	private fun opened() = (navigator.backStack.peek() as FragmentState).let { it.key.jClass to (it.arguments.getString("ItemId") ?: it.arguments.getInt("position")) }

	/**
	 * An episode's screen: its series button opens the series' screen, its parent button the
	 * season's; delete, confirmed, deletes the episode on the server and leaves its screen.
	 */
	@Test
	fun episodeGoesToSeriesAndSeasonAndIsDeleted() {
		val screen = itemScreen("7bb7d334-32e6-5fdc-b934-3dec7c61ebf9")
		button(screen, "Series").performClick()
		// The Series and Season 1 buttons each push an item screen for the id shown.
		assertEquals(ItemFragment::class.java to "3b66b45d-706b-5910-a16e-717bb6a66e77", opened())
		button(screen, "Season 1").performClick()
		assertEquals(ItemFragment::class.java to "7297bf98-39ac-5751-b9b7-9b1f8171ef22", opened())

		button(screen, "Delete").performClick()
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
		// The back stack returns to its single start entry once the delete has finished.
		waitFor { navigator.backStack.size == 1 }
		assertEquals(1, navigator.backStack.size)
		// The deleted episode's lookup now fails, and the season lists only the other two
		// episodes.
		assertTrue(runCatching { runBlocking { api.userLibraryApi.getItem(screen.item!!.id) } }.isFailure)
		assertEquals(listOf("Episode 2", "Episode 3"), runBlocking { api.itemsApi.getItems(parentId = UUID.fromString("7297bf98-39ac-5751-b9b7-9b1f8171ef22")).content.items.map { it.name } })
	}

	/** A film left at 1 s: resume opens the player screen at 1 s, play from the start at 0. */
	@Test
	fun resumeStartsFromTheSavedPositionAndPlayFromTheStart() {
		val screen = itemScreen("2524e7b0-3eef-5d0e-82fe-8e7113236041")
		button(screen, "Resume from").performClick()
		waitFor { navigator.canGoBack() }
		// The player screen's position is in milliseconds, so the film's saved second arrives as
		// 1,000.
		assertEquals(PlaybackQueueFragment::class.java to 1_000, opened())
		button(screen, "Play").performClick()
		waitFor { navigator.backStack.size == 2 }
		// Play from the start opens the player screen at position 0.
		assertEquals(PlaybackQueueFragment::class.java to 0, opened())
	}

	/**
	 * A film's favourite button: favouriting reaches the server and says so, un-favouriting says
	 * nothing (the add action's toast is not its own); with the film gone from the server, the
	 * failure toast.
	 */
	@Test
	fun favouriteButtonTellsItsOutcome() {
		val screen = itemScreen("4c07e24e-30f6-54f4-9a98-c9bfa4c1762c")
		val film = screen.item!!.id
		val favourite = { runBlocking { api.userLibraryApi.getItemUserData(film).content.isFavorite } }
		button(screen, "Favorite").performClick()
		// Waits on the button's activated state before asking the server whether the film is a
		// favourite.
		waitFor { button(screen, "Favorite").isActivated }
		assertTrue(favourite())
		assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast())
		button(screen, "Favorite").performClick()
		waitFor { !button(screen, "Favorite").isActivated }
		assertFalse(favourite())
		// The count is still one, so un-favouriting showed no toast of its own.
		assertEquals(1, ShadowToast.shownToastCount())

		// With the film deleted on the server, the next favourite call fails.
		LibraryServer.at(library.path).delete(film)
		button(screen, "Favorite").performClick()
		waitFor { ShadowToast.showedToast("Failed to add to favorites") }
		assertTrue(ShadowToast.showedToast("Failed to add to favorites"))
	}

	/**
	 * A film's screen, paused while the film plays, loads the film again when it comes back after
	 * a playback report, and offers to resume from where the report left it.
	 */
	@Test
	fun filmScreenRefreshesAfterPlayback() {
		val screen = itemScreen("4c07e24e-30f6-54f4-9a98-c9bfa4c1762c")
		val film = screen.item!!
		// The screen is paused before the report, so resuming it afterwards is what makes it load
		// the film again.
		activity.pause()
		PlaybackReporter(koin.get(), koin.get()).reportProgress(PlayerHost(activity.get()), PlaybackState(), film,
			PlaybackSnapshot(MediaSourceInfo(id = "source"), PlayMethod.DIRECT_PLAY, "play-session", film.runTimeTicks), 12_000_000L, false)
		// The report stores an entry in the container's CachedItem; waiting for its creation time
		// makes sure the report has finished before the resume.
		waitFor { koin.get<CachedItem>().createdAt != null }
		activity.resume()
		// Idles 100 ms of main-looper time so that work posted with a delay on resume can run.
		shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
		waitFor { screen.item!!.userData!!.playbackPositionTicks == 12_000_000L }
		assertEquals("Resume from 0:01", button(screen, "Resume from").text)
	}

	/** An episode's screen, back from playing the next episode, shows that episode instead. */
	@Test
	fun episodeScreenShowsTheEpisodeThatPlayed() {
		val screen = itemScreen("7bb7d334-32e6-5fdc-b934-3dec7c61ebf9")
		val next = runBlocking { api.userLibraryApi.getItem(UUID.fromString("2253a745-86e1-5075-b21b-6ab7567fc4af")).content }
		activity.pause()
		PlaybackReporter(koin.get(), koin.get()).reportProgress(PlayerHost(activity.get()), PlaybackState(), next,
			PlaybackSnapshot(MediaSourceInfo(id = "source"), PlayMethod.DIRECT_PLAY, "play-session", next.runTimeTicks), 12_000_000L, false)
		// Waits until the played episode is cached, so the screen can switch to it when it
		// resumes.
		waitFor { koin.get<CachedItem>().item != null }
		activity.resume()
		shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
		waitFor { screen.item!!.id == next.id }
		assertEquals("Episode 2", screen.item!!.name)
	}

	/**
	 * A series' shuffle button plays all its episodes on the player screen, in a shuffled order
	 * (one of ten clicks, at least, gives another order than the series' own).
	 */
	@Test
	fun seriesShufflePlaysAllItsEpisodes() {
		val screen = itemScreen("3b66b45d-706b-5910-a16e-717bb6a66e77")
		val episodes = runBlocking { api.itemsApi.getItems(parentId = screen.item!!.id, recursive = true).content.items }.filter { it.isFolder != true }.map { it.id }
		// The container's player queue is cleared before each of the ten clicks, so each order is
		// read from an empty start.
		val queue = koin.get<o46>().a
		val orders = (1..10).map {
			queue.clear()
			button(screen, "Shuffle").performClick()
			// A click fills the queue asynchronously; its order is read once every episode is in
			// it.
			waitFor { queue.size == episodes.size }
			queue.map { (it as org.jellyfin.sdk.model.api.BaseItemDto).id }
		}
		assertEquals(PlaybackQueueFragment::class.java to 0, opened())
		assertTrue(orders.all { it.sorted() == episodes.sorted() })
		// Every order must hold exactly the series' episodes, and at least one of the ten must
		// differ from the series' own order.
		assertTrue(orders.any { it != episodes })
	}

	/** Brass Lantern's trailer button plays its trailer on the player screen. */
	@Test
	fun trailerButtonPlaysTheTrailer() {
		val screen = itemScreen("2524e7b0-3eef-5d0e-82fe-8e7113236041")
		button(screen, "Trailer").performClick()
		waitFor { navigator.canGoBack() }
		assertEquals(PlaybackQueueFragment::class.java to 0, opened())
		// The queue holds the trailer alone, not the film.
		assertEquals(listOf("Brass Lantern Trailer"), koin.get<o46>().a.map { (it as org.jellyfin.sdk.model.api.BaseItemDto).name })
	}

	/** With the film gone from the server, its trailer button tells that the load failed. */
	@Test
	fun trailerButtonTellsAFailedLoad() {
		val screen = itemScreen("2524e7b0-3eef-5d0e-82fe-8e7113236041")
		// With the film removed from the server, the trailer lookup fails.
		LibraryServer.at(library.path).delete(screen.item!!.id)
		button(screen, "Trailer").performClick()
		waitFor { ShadowToast.showedToast("Unable to load the item") }
		assertTrue(ShadowToast.showedToast("Unable to load the item"))
	}

	/** An album, launched as a row's click launches it, opens its list screen, which lists its songs. */
	@Test
	fun albumOpensItsSongList() {
		val screen = itemScreen("c3590308-7908-571c-831a-d8bfe1b889f9")
		// The launch pushes a route to a list screen, which the test then builds from the back
		// stack and swaps in by hand.
		ItemLauncher().launch(RowItem(screen.item!!), null, screen.requireContext())
		val route = navigator.backStack.peek() as FragmentState
		val list = route.key.jClass.getDeclaredConstructor().newInstance() as DetailRowFragment
		list.arguments = route.arguments
		activity.get().supportFragmentManager.beginTransaction().replace(android.R.id.content, list).commitNow()
		// Two songs, each shown with its track number as a prefix.
		waitFor { list.itemList.childCount == 2 }
		assertEquals(listOf("1. Tide Song", "2. Low Water"), (0 until 2).map { (list.itemList.getChildAt(it) as android.widget.TextView).text.toString() })
	}

	/**
	 * A series clicked (ItemLauncher, as a row's click opens it) opens its screen, which lists its
	 * seasons; a season's click opens the season's, which lists its episodes; an episode's click its own screen.
	 */
	@Test
	fun seriesClickListsSeasonsAndSeasonClickItsEpisodes() {
		val screen = itemScreen("7bb7d334-32e6-5fdc-b934-3dec7c61ebf9")
		val series = runBlocking { api.userLibraryApi.getItem(UUID.fromString("3b66b45d-706b-5910-a16e-717bb6a66e77")).content }
		ItemLauncher().launch(RowItem(series), null, screen.requireContext())
		// listed() shows the top route's screen and waits for its child rows; it is called again
		// after each click to follow the route just pushed.
		val seasons = listed()
		assertEquals(listOf("Season 1", "Season 2"), (0 until seasons.childCount).map { (seasons.getChildAt(it) as android.widget.TextView).text.toString() })
		seasons.getChildAt(0).performClick()
		val episodes = listed()
		assertEquals(listOf("Episode 1", "Episode 2", "Episode 3"), (0 until episodes.childCount).map { (episodes.getChildAt(it) as android.widget.TextView).text.toString() })
		episodes.getChildAt(0).performClick()
		// The first episode's click opens the screen of the same episode the test started on.
		assertEquals(ItemFragment::class.java to "7bb7d334-32e6-5fdc-b934-3dec7c61ebf9", opened())
	}

	/** The screen of the route last opened, shown, and its row of the items under its item once loaded. */
	private fun listed(): LinearLayout {
		val route = navigator.backStack.peek() as FragmentState
		val screen = route.key.jClass.getDeclaredConstructor().newInstance() as ItemFragment
		screen.arguments = route.arguments
		activity.get().supportFragmentManager.beginTransaction().replace(android.R.id.content, screen).commitNow()
		// The fourth child of the screen's root holds the rows of the items under the screen's
		// item.
		val row = (screen.requireView() as LinearLayout).getChildAt(3) as LinearLayout
		waitFor { row.childCount > 0 }
		return row
	}
}
