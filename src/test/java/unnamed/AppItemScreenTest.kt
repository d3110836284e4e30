/*
 * Drives the item screen under Robolectric against a private copy of the example library, served
 * by LibraryServer and reached through an ApiClient signed in as the default test user. Most tests
 * build the screen with itemScreen: it restarts Koin with a container that holds that client, a
 * PlaybackManager, a PlaybackLauncher and the shared CachedItem, then adds DetailRowFragment to a
 * fresh activity and waits for its title. The last two tests instead sign in through the launcher
 * and open a film from home. Assertions read the screen's views and, for favourites and playback
 * position, the server's state through the same client. Koin is stopped after every test, so the
 * next container starts clean.
 */
package unnamed

import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.media3.exoplayer.ExoPlayer
import java.io.File
import java.time.Duration
import java.util.UUID
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.LibraryServer
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.MediaSourceInfo
import org.jellyfin.sdk.model.api.PlayMethod
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import kotlinx.coroutines.runBlocking

/** The item screen (DetailRowFragment, area app-details) on a copy of the library-folder server. */
@RunWith(RobolectricTestRunner::class)
class AppItemScreenTest {
	/**
	 * Each test gets a fresh folder, so each one works on its own copy of library.json.
	 */
	@get:Rule
	val folder = TemporaryFolder()

	/**
	 * The copy is made lazily on first use, after the rule has created the folder. The source is
	 * resolved from user.dir, so the tests must run with the module directory as the working
	 * directory.
	 */
	private val library by lazy {
		folder.newFolder().also { File(System.getProperty("user.dir"), "../library/example/library.json").copyTo(File(it, "library.json")) }
	}
	/**
	 * The access token from this sign-in is carried by the ApiClient and by the Dispatcher2 in the
	 * playback test.
	 */
	private val session by lazy { LibraryServer.at(library.path).authenticate("Alice", "harbor") }
	/**
	 * The client uses the library folder's path as its server address, the same path
	 * LibraryServer.at was given.
	 */
	private val api by lazy { ApiClient(library.path, session.accessToken) }
	/**
	 * One instance is both registered in Koin and handed to the PlaybackReporter, so the wait on
	 * createdAt in the playback test reads the object the reporter fills.
	 */
	private val cache = CachedItem()
	/**
	 * Set by each itemScreen call; the playback test pauses and resumes it.
	 */
	private lateinit var activity: ActivityController<FragmentActivity>

	@After
	fun stop() {
		// Koin's context is global; without this, one test's container would still be running when
		// the next test starts.
		stopKoin()
	}

	/** An item's screen in an activity whose container holds the screen's services, once loaded. */
	private fun itemScreen(id: String): DetailRowFragment {
		// A second itemScreen call in the same test, as in the series-then-season case, would
		// otherwise make startKoin throw because a context is already started.
		if (GlobalContext.getOrNull() != null) stopKoin()
		val manager = PlaybackManager(Session(), ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build(), api)
		// Every binding is a single, so the screen and the test share the same client, manager and
		// cache.
		startKoin { modules(module { single { api }; single { manager }; single { PlaybackLauncher(manager) }; single { cache } }) }
		// setup() takes the activity through create, start and resume, so the fragment is added to
		// a resumed host.
		activity = Robolectric.buildActivity(FragmentActivity::class.java).setup()
		val screen = DetailRowFragment().apply { arguments = bundleOf("ItemId" to id) }
		// commitNow attaches the screen synchronously into the content view, so its views exist
		// before the wait starts.
		activity.get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
		// The item loads asynchronously. Waiting until the title matches the item's name means the
		// views are bound, not just the data fetched.
		waitFor { screen.item != null && screen.titleText.text == screen.item.name }
		return screen
	}

	/**
	 * Reads the text of each child of itemList in order; a child that is not a TextView fails the
	 * cast.
	 */
	private fun rows(screen: DetailRowFragment) = (0 until screen.itemList.childCount).map { (screen.itemList.getChildAt(it) as TextView).text.toString() }

	/** A series' screen lists its seasons, a season's screen its episodes. */
	@Test
	fun seriesListsSeasonsAndSeasonEpisodes() {
		val series = itemScreen("3b66b45d-706b-5910-a16e-717bb6a66e77")
		// List children arrive after the title, so the list needs its own wait.
		waitFor { series.itemList.childCount > 0 }
		assertEquals("Harbor Lights", series.titleText.text)
		assertEquals(listOf("1. Season 1", "2. Season 2"), rows(series))

		// Reopening replaces both the Koin container and the activity; the series screen is not
		// checked again.
		val season = itemScreen("7297bf98-39ac-5751-b9b7-9b1f8171ef22")
		waitFor { season.itemList.childCount > 0 }
		assertEquals(listOf("1. Episode 1", "2. Episode 2", "3. Episode 3"), rows(season))
	}

	/**
	 * The favourite button of a film's screen favourites the film on the server, says so, and then
	 * shows it marked; pressed again, it un-favourites the film and shows it unmarked.
	 */
	@Test
	fun favouriteButtonTogglesTheFilm() {
		val screen = itemScreen("4c07e24e-30f6-54f4-9a98-c9bfa4c1762c")
		val film = screen.item.id
		// Reads the flag from the server rather than from the screen, so the checks prove the
		// request reached it; runBlocking is needed because the SDK call suspends.
		val favourite = { runBlocking { api.userLibraryApi.getItemUserData(film).content.isFavorite } }
		// Child 0 of actionContainer is the favourite button, and its activated state is how it
		// shows as marked.
		assertFalse(screen.actionContainer.getChildAt(0).isActivated)

		screen.actionContainer.getChildAt(0).performClick()
		// The button changes only after the server replies, so the wait comes before the server
		// and toast checks.
		waitFor { screen.actionContainer.getChildAt(0)?.isActivated == true }
		assertTrue(favourite())
		assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast())
		assertTrue(screen.actionContainer.getChildAt(0).isActivated)

		// A second click must undo the first, returning both the server flag and the button to
		// their starting state.
		screen.actionContainer.getChildAt(0).performClick()
		waitFor { screen.actionContainer.getChildAt(0)?.isActivated == false }
		assertFalse(favourite())
		assertFalse(screen.actionContainer.getChildAt(0).isActivated)
	}

	/**
	 * A film's screen, paused while the film plays, loads the film again when it comes back after
	 * a playback report: it then holds the position that the report left on the server.
	 */
	@Test
	fun filmScreenRefreshesAfterPlayback() {
		val screen = itemScreen("4c07e24e-30f6-54f4-9a98-c9bfa4c1762c")
		val film = screen.item
		// The copied library starts the film at zero, so any later non-zero position comes from
		// the report below.
		assertEquals(0L, film.userData!!.playbackPositionTicks)
		// The screen is paused before the report, so the reload the test expects happens on the
		// resume that follows.
		activity.pause()

		// Reports 12,000,000 ticks, which is 1.2 seconds at 10,000,000 ticks per second, for a
		// direct-play snapshot spanning the film's run time. The reporter gets the shared cache
		// and a Dispatcher2 aimed at the same library and token.
		PlaybackReporter(cache, Dispatcher2(library.path, session.accessToken)).reportProgress(PlayerHost(activity.get()), PlaybackState(), film,
			PlaybackSnapshot(MediaSourceInfo(id = "source"), PlayMethod.DIRECT_PLAY, "play-session", film.runTimeTicks), 12_000_000L, false)
		// The test takes createdAt being set on the shared cache as the sign that the report was
		// handled. Resuming earlier could reload before the server holds the new position.
		waitFor { cache.createdAt != null }
		activity.resume()
		// Advances the main looper by half a second so that work delayed on resume can run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
		// The reload replaces screen.item, so reading it again shows the reported position.
		waitFor { screen.item.userData!!.playbackPositionTicks == 12_000_000L }
		assertEquals(12_000_000L, screen.item.userData!!.playbackPositionTicks)
	}

	/** A film's screen, opened from home's latest row, shows the film's year, ratings, running time, genres and overview. */
	@Test
	fun filmScreenShowsTheFilmsFacts() {
		// Signs in against the example library in place, not the temporary copy, and opens the
		// film from the Latest Movies row.
		val screen = openFromHome(signInFromLauncher(File(System.getProperty("user.dir"), "../library/example").canonicalPath), "Latest Movies", "Amber Fields")
		// Yields the item screen's root layout only once its item is loaded, otherwise null, so a
		// single wait covers both the screen change and the load.
		val view = { (screen() as? ItemFragment)?.takeIf { it.item != null }?.requireView() as android.widget.LinearLayout? }
		waitFor { view() != null }
		// Child 4 of the root is the facts row and child 5 the overview; reordering the layout's
		// children breaks these indexes.
		val facts = view()!!.getChildAt(4) as android.widget.LinearLayout
		assertEquals(listOf("2019", "PG", "7.1", "0:02", "Drama"), (0 until facts.childCount).map { (facts.getChildAt(it) as TextView).text.toString() })
		assertEquals("Amber Fields, a short example film.", (view()!!.getChildAt(5) as TextView).text.toString())
	}

	/** A film's parent button (its library, Movies) opens the library's own screen. */
	@Test
	fun parentButtonOpensTheLibrarysScreen() {
		val screen = openFromHome(signInFromLauncher(File(System.getProperty("user.dir"), "../library/example").canonicalPath), "Latest Movies", "Amber Fields")
		waitFor { (screen() as? ItemFragment)?.item != null }
		// Child 1 of the root is the button row; the parent button is found by its text rather
		// than its position.
		val buttons = (screen()!!.requireView() as android.widget.LinearLayout).getChildAt(1) as android.widget.LinearLayout
		(0 until buttons.childCount).map { buttons.getChildAt(it) as android.widget.Button }.single { it.text == "Movies" }.performClick()
		// The library opens on its rows screen, not on its browse screen.
		waitFor { screen() is LiveTvMenuScreen }
		assertEquals("Movies", (screen() as? LiveTvMenuScreen)?.libraryItem?.name)
	}
}
