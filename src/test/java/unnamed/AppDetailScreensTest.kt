/*
 * Runs the item detail, album, favourites and now-playing screens in a bare FragmentActivity under
 * Robolectric, against the example server folder signed in as one user. A real ExoPlayer sits
 * behind the playback manager. Each test starts Koin afresh with the api, the manager and the
 * launcher, adds its screen and waits for the data. It then reads the on-screen text views, the
 * queue and the manager's current item.
 */
package unnamed

import android.os.Looper
import android.view.KeyEvent
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.media3.exoplayer.ExoPlayer
import java.io.File
import java.util.UUID
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.LibraryServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

/** The item-list and music screens (areas app-details, app-music-audio) on the example library-folder server. */
@RunWith(RobolectricTestRunner::class)
class AppDetailScreensTest {
	/**
	 * Resolved from the working directory, so the tests must run from the module folder with the
	 * library folder one level up.
	 */
	private val address = File(System.getProperty("user.dir"), "../library/example").canonicalPath
	private val album = UUID.fromString("c3590308-7908-571c-831a-d8bfe1b889f9")
	/**
	 * JUnit builds a new instance for each test, so every test authenticates against the folder
	 * server and gets its own token.
	 */
	private val api = ApiClient(address, LibraryServer.at(address).authenticate("Alice", "harbor").accessToken)
	/**
	 * One manager per test instance, built on the Robolectric application. Tests read its current
	 * item and queue directly instead of going through the screens.
	 */
	private val manager = PlaybackManager(Session(), ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build(), api)

	/** The screen's services in the container, as the Application defines them. */
	private fun services(extra: Module = module {}): FragmentActivity {
		// Stops any container left running, because startKoin refuses to start while one is
		// already running.
		if (GlobalContext.getOrNull() != null) stopKoin()
		// The extra module lets a test add services such as the session or the item view model
		// next to the shared three.
		startKoin { modules(module { single { api }; single { manager }; single { PlaybackLauncher(manager) } }, extra) }
		// setup() drives the activity to resumed, so a fragment added afterwards is created and
		// shown at once.
		return Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
	}

	@After
	fun stop() {
		// Stops the container after each test, so the next test starts with a clean one.
		stopKoin()
	}

	/**
	 * Expects every child of the group to be a TextView; any other child makes the cast throw.
	 */
	private fun texts(group: android.view.ViewGroup) = (0 until group.childCount).map { (group.getChildAt(it) as TextView).text.toString() }

	/** An item's screen, once its item and the items under it have loaded. */
	private fun itemScreen(id: String, extra: Module = module {}): DetailRowFragment {
		val screen = DetailRowFragment().apply { arguments = bundleOf("ItemId" to id) }
		// commitNow adds the screen synchronously, so its views exist before the wait starts.
		services(extra).supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
		// Done once child items have loaded, or, for an item without any, once the title shows the
		// loaded item's name.
		waitFor { screen.items.isNotEmpty() || screen.item != null && screen.titleText.text == screen.item.name }
		return screen
	}

	/** An item's screen shows its title, its facts (year, running time, genres) and its overview. */
	@Test
	fun itemScreenShowsTheItem() {
		val screen = itemScreen("4c07e24e-30f6-54f4-9a98-c9bfa4c1762c")
		assertEquals("Amber Fields", screen.titleText.text)
		// The facts appear in display order: year, running time as formatted on screen, then
		// genre.
		assertEquals(listOf("2019", "0:02", "Drama"), texts(screen.infoContainer))
		assertEquals("Amber Fields, a short example film.", screen.overviewText.text)
	}

	/** An album's screen shows its artist and lists its songs. */
	@Test
	fun albumScreenListsItsSongs() {
		val screen = itemScreen(album.toString())
		assertEquals("Northern Tides", screen.titleText.text)
		assertEquals("The Lanterns", screen.subtitleText.text)
		// Song rows show the track number before the name.
		assertEquals(listOf("1. Tide Song", "2. Low Water"), texts(screen.itemList))
	}

	/** The menu key on a row offers the row's entries: play from here plays the list from that row, add to queue adds the row's song at the end; while it plays, the media keys move in the queue. */
	@Test
	fun rowMenuAndMediaKeys() {
		val screen = itemScreen(album.toString())
		// The second row, which is the album's second song.
		val row = screen.itemList.getChildAt(1)
		row.requestFocus()
		// Called directly with a key-up event instead of being dispatched through the view tree.
		screen.onKey(row, KeyEvent.KEYCODE_MENU, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU))
		// Robolectric records the latest popup menu shown; this is how the test reaches the row's
		// menu.
		val menu = ShadowPopupMenu.getLatestPopupMenu().menu
		assertEquals(listOf("Play from here", "Add to queue", "Add to playlist", "Instant mix"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
		// Identifier 0 is Play from here; used on the second row, it starts on Low Water.
		menu.performIdentifierAction(0, 0)
		assertEquals("Low Water", manager.currentItem?.name)

		// Previous reaching Tide Song shows that Play from here queued the whole list and only
		// started at the chosen row.
		screen.onKey(row, KeyEvent.KEYCODE_MEDIA_PREVIOUS, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PREVIOUS))
		assertEquals("Tide Song", manager.currentItem?.name)

		// Identifier 1 is Add to queue. The same menu still belongs to the second row, so Low
		// Water is appended after the existing two songs.
		menu.performIdentifierAction(1, 0)
		// The queue state is cast to TimeIntervalLimit to read its items; the appended copy makes
		// Low Water appear twice.
		assertEquals(listOf("Tide Song", "Low Water", "Low Water"), (PlaybackQueues.of(manager.queueState) as TimeIntervalLimit).items.map { it.name })
	}

	/** An album plays on the player: the list marks the song that plays; the queue follows the player to the next song, and stops, unmarked, at the end of the last one. */
	@Test
	fun albumPlaysToItsEnd() {
		val screen = itemScreen(album.toString())
		screen.playItems(screen.items, 0)
		// The marker in front of the number flags the row that is playing.
		assertEquals("\u25B6 1. Tide Song", texts(screen.itemList)[0])
		// A wall-clock limit of 20 seconds, so the loop ends even if playback never stops.
		val deadline = System.currentTimeMillis() + 20000
		while (manager.isPlaying && System.currentTimeMillis() < deadline) {
			// idleFor advances the paused main looper's clock by 50 ms and runs the tasks that
			// fall due in that time.
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
		}
		// After the end, the manager still names the last song as current.
		assertEquals("Low Water", manager.currentItem?.name)
		// No row keeps the playing mark once playback has stopped.
		assertEquals(listOf("1. Tide Song", "2. Low Water"), texts(screen.itemList))
	}

	/** Playing an album, the now-playing screen shows the song that plays (title, artist, its place in the queue); its next button moves on to the next song. */
	@Test
	fun nowPlayingShowsTheSongAndNextMovesOn() {
		// The now-playing screen also needs the manager's session and an item view model from the
		// container.
		val screen = itemScreen(album.toString(), module { single { manager.session }; single { ItemViewModel() } })
		screen.playItems(screen.items, 0)
		val player = MusicPlayerFragment()
		// replace swaps the album screen for the player in the same container, and commitNow
		// finishes the swap before the assertions.
		screen.requireActivity().supportFragmentManager.beginTransaction().replace(android.R.id.content, player).commitNow()
		// The detail text gives the queue position as "n of total".
		assertEquals(listOf("Tide Song", "The Lanterns", "1 of 2"), listOf(player.titleText, player.artistText, player.detailText).map { it.text.toString() })
		player.nextButton.performClick()
		// The title updates some time after the click, so the test waits for it.
		waitFor { player.titleText.text == "Low Water" }
		assertEquals(listOf("Low Water", "2 of 2"), listOf(player.titleText, player.detailText).map { it.text.toString() })
	}

	/** The favourites screen of an album lists the user's favourite songs in it; play all plays them, and the list marks the song that plays. */
	@Test
	fun favouriteSongsListAndPlayAll() {
		val activity = services()
		// The favourites screen takes the album's id as its ParentId argument.
		val screen = ItemDetailFragment().apply { arguments = bundleOf("ParentId" to album.toString()) }
		activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
		waitFor { screen.itemList.childCount > 0 }
		val rows = { texts(screen.itemList) }
		// Only the one favourite among the album's two songs is listed.
		assertEquals(listOf("1. Tide Song"), rows())

		// The first child of rowContainer acts as play all here, starting the listed favourites
		// from the top.
		screen.rowContainer.getChildAt(0).performClick()
		assertEquals("Tide Song", manager.currentItem?.name)
		// The playing mark appears on the favourites list's row as well.
		assertEquals(listOf("\u25B6 1. Tide Song"), rows())
	}
}
