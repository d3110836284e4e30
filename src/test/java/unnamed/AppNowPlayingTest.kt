/*
 * Exercises music playback: a PlaybackManager over an ExoPlayer, the MusicPlayerFragment
 * now-playing screen, the AudioSessionService media session and home's queue row, all against a
 * copy of the example library signed in as Alice. Some tests build their own manager from the lazy
 * library, api and manager fields and register them in a fresh Koin context. Others use the
 * Application's container through containerPlayer, or sign in from the launcher and browse to the
 * album. The album's two one-second songs are queued at index 0 and paused first, so each test
 * starts from a known, silent state. Koin is stopped after every test.
 */
package unnamed

import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.leanback.widget.ListRowPresenter
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSession
import java.io.File
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.LibraryServer
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.ItemSortBy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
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

/** The now-playing screen and the audio session (area app-music-audio) on a copy of the example library. */
@RunWith(RobolectricTestRunner::class)
class AppNowPlayingTest {
	@get:Rule
	val folder = TemporaryFolder()

	/**
	 * Lazy so the copy is made on first use inside a test, after the TemporaryFolder rule has
	 * created its root; newFolder fails before that.
	 */
	private val library by lazy {
		folder.newFolder().also { File(System.getProperty("user.dir"), "../library/example").copyRecursively(it) }
	}
	/**
	 * Authenticates against the copy and builds the client from the copy's path and the returned
	 * access token.
	 */
	private val api by lazy { ApiClient(library.path, LibraryServer.at(library.path).authenticate("Alice", "harbor").accessToken) }
	/**
	 * Touching manager forces api and library first, so the copy and sign-in always happen before
	 * the player exists.
	 */
	private val manager by lazy { PlaybackManager(Session(), ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build(), api) }

	@After
	fun stop() {
		// Stopping Koin here means the next test's startKoin, or its container lookup, never finds
		// this test's context.
		stopKoin()
	}

	/** The album's songs, in order, as the server gives them. */
	private fun songs(): List<BaseItemDto> = LibraryServer.at(library.path).items.filter { it.album == "Northern Tides" }.sortedBy { it.indexNumber }
		.map { runBlocking { api.userLibraryApi.getItem(it.id).content } }

	/** The album, queued and paused at its first song (the songs last a second), in the audio session. */
	private fun queueAlbum() {
		// Index 0 at 0 ms starts the queue on the first song; the playPause straight after leaves
		// it paused, which the first play/pause click in the buttons test relies on.
		manager.play(songs(), 0, 0L)
		manager.playPause()
	}

	/** The now-playing screen, with the screen's services in the container, over the queued album. */
	private fun nowPlaying(): MusicPlayerFragment {
		// startKoin refuses to run while a context exists, so any running one is stopped first.
		if (GlobalContext.getOrNull() != null) stopKoin()
		// Registers the very api and manager instances the test holds, so the screen and the test
		// act on one session and one player.
		startKoin { modules(module { single { api }; single { manager }; single { manager.session }; single { ItemViewModel() }; single { ItemContextMenuHelper() } }) }
		// Queued after the container starts, so the screen's services already exist when the album
		// arrives.
		queueAlbum()
		return show()
	}

	private fun show(): MusicPlayerFragment {
		val screen = MusicPlayerFragment()
		// commitNow attaches the fragment synchronously, so its views exist when show returns.
		Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
		return screen
	}

	/**
	 * Its buttons act on the session and the server: play/pause plays and pauses again, favourite
	 * favourites the song on the server and shows it, previous goes back a song, repeat and shuffle
	 * switch the player's modes and show as on; rewind and fast-forward seek; more opens the song's menu. The song's position and duration show.
	 */
	@Test
	fun buttonsActOnTheQueueAndServer() {
		val screen = nowPlaying()
		// Two clicks from the paused state: the first plays, the second pauses again.
		screen.playButton.performClick()
		assertTrue(manager.isPlaying)
		screen.playButton.performClick()
		assertFalse(manager.isPlaying)

		// Titles change asynchronously as the player moves on, so the test waits for the text
		// rather than asserting at once.
		screen.nextButton.performClick()
		waitFor { screen.titleText.text == "Low Water" }
		screen.favoriteButton.performClick()
		waitFor { screen.favoriteButton.isActivated }
		assertTrue(screen.favoriteButton.isActivated)
		// The favourite is checked on the server for the second song, Low Water, the one showing
		// when favourite was clicked.
		assertTrue(runBlocking { api.userLibraryApi.getItemUserData(songs()[1].id).content.isFavorite })
		// More opens the song's item menu, which knows it is a favourite now.
		shadowOf(screen.requireActivity()).setCurrentFocus(screen.moreButton)
		screen.moreButton.performClick()
		val more = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().menu
		// The menu now offers Remove from favorites, because the server already holds the
		// favourite set just above.
		assertEquals(listOf("Add to end of queue", "Play from here", "Remove from favorites", "View song"), (0 until more.size()).map { more.getItem(it).title.toString() })
		screen.previousButton.performClick()
		waitFor { screen.titleText.text == "Tide Song" }
		// The detail text is the song's one-based place and the queue's length: the first of two
		// songs gives 1 of 2.
		assertEquals("1 of 2", screen.detailText.text.toString())
		assertEquals("The Lanterns", screen.artistText.text.toString())
		assertEquals("Album: Northern Tides", screen.albumText.text.toString())
		waitFor { screen.durationText.text.isNotEmpty() }
		// Shown as position over duration in m:ss; at the start of a one-second song that reads
		// 0:00 / 0:01.
		assertEquals("0:00 / 0:01", screen.durationText.text.toString())
		// Rewind goes back to the song's start, fast-forward to its end (the player's steps are longer than the song).
		manager.player.seekTo(800L)
		screen.requireView().requireViewById<View>(R.id.rewind_button).performClick()
		assertEquals(0L, manager.player.currentPosition)
		screen.requireView().requireViewById<View>(R.id.fast_forward_button).performClick()
		// Allows 1 ms below the duration, since a seek clamped at the end may land just short of
		// it.
		assertTrue(manager.player.currentPosition >= manager.player.duration - 1)

		screen.repeatButton.performClick()
		screen.shuffleButton.performClick()
		// One click on repeat gives REPEAT_MODE_ALL, and one on shuffle turns shuffle on.
		assertEquals(Player.REPEAT_MODE_ALL, manager.player.repeatMode)
		assertTrue(manager.player.shuffleModeEnabled)
		waitFor { screen.repeatButton.isActivated && screen.shuffleButton.isActivated }
		assertTrue(screen.repeatButton.isActivated && screen.shuffleButton.isActivated)
	}

	/** Selecting the second song of the queue row (through leanback's selection) shows its place, "2 | 2", in the subtitle text. */
	@Test
	fun queueRowSelectionShowsThePlace() {
		val screen = nowPlaying()
		// The queue row has loaded once its adapter holds both songs.
		waitFor { screen.presenter.adapter.size() == 2 }
		// Selects column 1 of row 0 through leanback's own task, as a d-pad move would, rather
		// than setting the view directly.
		screen.itemFragment.setSelectedPosition(0, false, ListRowPresenter.SelectItemViewHolderTask(1))
		// The subtitle shows the one-based place and the count: column 1 of two entries gives 2 |
		// 2.
		waitFor { screen.subtitleText.text.toString() == "2 | 2" }
		assertEquals("2 | 2", screen.subtitleText.text.toString())
	}

	/**
	 * From the launcher: Music's album, opened from the library's browse screen, plays from its
	 * screen's play all; there a play/pause key pauses it and a second resumes it; the now-playing
	 * screen opens on the song that plays.
	 */
	@Test
	fun albumPlaysFromItsScreenAndOpensNowPlaying() {
		// screen is a lambda that returns the fragment shown at the time of the call.
		val screen = browseFromMyMedia(signInFromLauncher(library.path), "Music", 1)
		val browse = screen() as LibraryBrowseFragment
		val album = browse.itemsAdapter.get(0) as RowItem
		assertEquals("Northern Tides", album.baseItem.name)
		// The click is passed straight to the browse screen's listener, with the first row of its
		// rows adapter as the row.
		browse.onItemViewClickedListener.onItemClicked(null, album, null, (browse.rowsAdapter as FragmentList).items[0] as MenuDisplayRequest)
		// The album's detail list is ready once it holds both songs.
		waitFor { (screen() as? DetailRowFragment)?.items?.size == 2 }
		val list = screen() as DetailRowFragment
		val playAll = list.actionContainer.getChildAt(0) as TextView
		assertEquals("Play all", playAll.text.toString())
		playAll.performClick()
		val manager = GlobalContext.get().get<PlaybackManager>()
		// The queue read back from the manager's state holds both songs in album order.
		assertEquals(listOf("Tide Song", "Low Water"), (PlaybackQueues.of(manager.queueState) as TimeIntervalLimit).items.map { it.name })
		val key = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
		// The same ACTION_UP play/pause event is sent twice; each one toggles the manager.
		list.onKey(list.itemList, key.keyCode, key)
		// Play all left the album playing, so the first key pauses it.
		assertFalse(manager.isPlaying)
		list.onKey(list.itemList, key.keyCode, key)
		assertTrue(manager.isPlaying)
		waitFor { (screen() as? MusicPlayerFragment)?.view != null }
		// The now-playing screen opens on its own and titles the manager's current song.
		assertEquals(manager.currentItem?.name, (screen() as MusicPlayerFragment).titleText.text.toString())
	}

	/**
	 * From the launcher: after Music's album, played from its screen's play all, has played to its
	 * end, the now-playing screen's previous plays its last song again, and the session says so:
	 * play/pause then pauses it.
	 */
	@Test
	fun previousAfterTheAlbumEndsPlaysAgain() {
		val screen = browseFromMyMedia(signInFromLauncher(library.path), "Music", 1)
		val browse = screen() as LibraryBrowseFragment
		browse.onItemViewClickedListener.onItemClicked(null, browse.itemsAdapter.get(0), null, (browse.rowsAdapter as FragmentList).items[0] as MenuDisplayRequest)
		waitFor { (screen() as? DetailRowFragment)?.items?.size == 2 }
		((screen() as DetailRowFragment).actionContainer.getChildAt(0) as TextView).performClick()
		val manager = GlobalContext.get().get<PlaybackManager>()
		waitFor { (screen() as? MusicPlayerFragment)?.view != null }
		// Each song lasts a second, so the album soon reaches STATE_ENDED.
		AppVideoPlaybackTest().idleUntil { manager.player.playbackState == Player.STATE_ENDED }
		assertFalse(manager.isPlaying)

		(screen() as MusicPlayerFragment).previousButton.performClick()
		// After the end, previous loads the last song again; READY with isPlaying true shows it
		// plays, not just seeks.
		AppVideoPlaybackTest().idleUntil { manager.player.playbackState == Player.STATE_READY }
		assertTrue(manager.isPlaying)
		(screen() as MusicPlayerFragment).playButton.performClick()
		// The play button pauses at once, which shows the session counts the replay as playing.
		assertFalse(manager.player.playWhenReady)
	}

	/** The media session service's session as a controller of the system's media controls sees it. */
	private fun sessionController(): Pair<AudioSessionService, MediaController> {
		val context = RuntimeEnvironment.getApplication()
		// create() runs the service's onCreate, which the session lookup below needs.
		val service = Robolectric.buildService(AudioSessionService::class.java).create().get()
		// A test-only ControllerInfo for this app's own package asks the service for its session
		// as a system controller would.
		val session = service.onGetSession(MediaSession.ControllerInfo.createTestOnlyControllerInfo(context.packageName, 0, 0, 0, 0, false, Bundle.EMPTY))!!
		// buildAsync returns a future; polling isDone lets get() return without blocking the main
		// looper.
		val connecting = MediaController.Builder(context, session.token).buildAsync()
		waitFor { connecting.isDone }
		return service to connecting.get()
	}

	/** The media session's items carry the songs' title, artist and duration, and its position is the song's. */
	@Test
	fun mediaSessionItemsCarryTheSongs() {
		val manager = containerPlayer()
		val (service, controller) = sessionController()
		assertEquals(listOf("Tide Song", "The Lanterns", "Northern Tides"), controller.mediaMetadata.let { listOf(it.title, it.artist, it.albumTitle) }.map { it.toString() })
		assertEquals("Low Water", controller.getMediaItemAt(1).mediaMetadata.title.toString())
		// 1000 ms is the length of each one-second song.
		assertEquals(1000L, controller.duration)
		manager.player.seekTo(600L)
		// The controller's position is updated asynchronously, so it is polled until it has caught
		// up with the seek.
		waitFor { controller.currentPosition >= 600L }
		assertTrue(controller.currentPosition >= 600L)
		// The controller is released before the service is destroyed, so the session loses its
		// controller first.
		controller.release()
		service.onDestroy()
	}

	/** The media session service's session acts on the container's queue: next and previous move in it, seek moves in the song. */
	@Test
	fun mediaSessionCommandsActOnTheQueue() {
		val manager = containerPlayer()
		val (service, controller) = sessionController()

		// Each command goes through the session to the container's manager, which is polled for
		// the song it names.
		controller.seekToNext()
		waitFor { manager.currentItem?.name == "Low Water" }
		assertEquals("Low Water", manager.currentItem?.name)
		controller.seekToPrevious()
		waitFor { manager.currentItem?.name == "Tide Song" }
		assertEquals("Tide Song", manager.currentItem?.name)
		// The seek goes through the session and is checked on the manager's player, not on the
		// controller.
		controller.seekTo(400L)
		waitFor { manager.player.currentPosition >= 400L }
		assertTrue(manager.player.currentPosition >= 400L)
		controller.release()
		service.onDestroy()
	}

	/**
	 * Collects every TextView's text under a view, depth first; views that are neither text nor
	 * groups add nothing.
	 */
	private fun texts(view: View): List<String> = when (view) {
		is TextView -> listOf(view.text.toString())
		is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
		else -> emptyList()
	}

	/** The audio player that the Application's container makes, for Alice, with the album queued and paused. */
	private fun containerPlayer(): PlaybackManager {
		val koin = GlobalContext.get()
		Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, "android_id", "0a1b")
		// Points the container's ApiClient at the copy with a fresh token, so every service the
		// container builds talks to it.
		koin.get<ApiClient>().update(library.path, LibraryServer.at(library.path).authenticate("Alice", "harbor").accessToken)
		// apply returns the manager once its album is queued and paused.
		return koin.get<PlaybackManager>().apply {
			play(songs(), 0, 0L)
			playPause()
		}
	}

	/**
	 * The player that the Application's container makes loads the lyrics of the song that plays
	 * (LyricsFetcher); the now-playing screen shows them.
	 */
	@Test
	fun lyricsShowForTheSongThatPlays() {
		containerPlayer()
		val screen = show()
		// The lower compose area holds the lyrics, so its texts are the song's lines once they
		// load.
		val lyrics = screen.requireView().requireViewById<View>(R.id.now_playing_compose_lower)
		waitFor { texts(lyrics).isNotEmpty() }
		assertEquals(listOf("The tide comes in", "The tide goes out"), texts(lyrics))
	}

	/** While music plays, the home screen's first row is the audio queue; a click on an entry of it, or its menu's play from here, plays on from that entry. */
	@Test
	fun homeQueueRowPlaysThePickedEntry() {
		val manager = containerPlayer()
		val home = HomeFragment()
		Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
		// While music is queued, the home rows start with the queue row.
		val queue = (home.rowsAdapter as FragmentList).items[0] as MenuDisplayRequest
		assertEquals("Current queue", queue.headerItem.name)
		assertEquals(listOf("Tide Song", "Low Water"), (0 until queue.adapter.size()).map { (queue.adapter.get(it) as RowItem).baseItem.name })

		// A click on entry 1 plays on from Low Water, which becomes the current song straight
		// away.
		home.onItemViewClickedListener.onItemClicked(null, queue.adapter.get(1), null, queue)
		assertEquals("Low Water", manager.currentItem?.name)

		// The menu key on a queue entry offers the queue's entries; play from here plays on from it.
		val activity = home.requireActivity()
		shadowOf(activity).setCurrentFocus(home.requireView())
		// handleMenuKey returns true when it has taken the menu key and opened the item's popup.
		assertTrue(ItemContextMenuHelper().handleMenuKey(android.view.KeyEvent.KEYCODE_MENU, queue.adapter.get(0) as RowItem, activity))
		val menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()
		// Calls the popup's click listener with the item found by its id, as a selection in a real
		// popup would.
		shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(13))
		assertEquals("Tide Song", manager.currentItem?.name)
	}
}
