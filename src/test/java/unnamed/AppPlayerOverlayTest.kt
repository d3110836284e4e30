package unnamed

import android.app.AlertDialog
import android.view.KeyEvent
import android.view.View
import androidx.media3.common.C
import android.view.ViewGroup
import android.widget.TextView
import android.widget.PopupMenu
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.text.Cue
import androidx.media3.ui.SubtitleView
import java.io.File
import java.util.UUID
import org.jellyfin.androidtv.ui.playback.overlay.LeanbackOverlayFragment
import java.util.concurrent.TimeUnit
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.LibraryServer
import org.jellyfin.sdk.model.api.GeneralCommand
import org.jellyfin.sdk.model.api.GeneralCommandMessage
import org.jellyfin.sdk.model.api.GeneralCommandType
import org.jellyfin.sdk.model.api.MediaStream
import org.jellyfin.sdk.model.api.MediaStreamType
import org.jellyfin.sdk.model.api.PlayMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPopupMenu

/** The player's overlay (area app-playback): its showing and hiding, its track menus, the chosen subtitles, its error dialog, against a copy of the library-folder server. */
@RunWith(RobolectricTestRunner::class)
class AppPlayerOverlayTest {
	@get:Rule
	val folder = TemporaryFolder()

	private val filmId = UUID.fromString("4c07e24e-30f6-54f4-9a98-c9bfa4c1762c")

	private fun library(): File {
		val library = folder.newFolder()
		File(System.getProperty("user.dir"), "../library/example").copyRecursively(library)
		return library
	}

	private val playback = AppVideoPlaybackTest()

	/** Signs in to the library copy and queues the film; the caller releases the manager's player. */
	private fun queueFilm(library: File, film: UUID): VideoPlaybackManager {
		val koin = playback.signIn(library)
		koin.get<o46>().a.add(LibraryServer.at(library.path).item(film, koin.get<ApiClient>().userId))
		return koin.get<VideoPlaybackManager>()
	}

	/** The player screen, which plays the queue, in an activity. */
	private fun playerScreen(): Pair<FragmentActivity, PlaybackQueueFragment> {
		val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
		val fragment = PlaybackQueueFragment()
		activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
		return activity to fragment
	}

	/** The player screen once the film plays and its surface has the focus, so that the keys come to it. */
	private fun playingScreen(player: androidx.media3.common.Player): FragmentActivity {
		val activity = playerScreen().first
		playback.idleUntil { player.isPlaying }
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
		return activity
	}

	/**
	 * The audio menu lists the film's audio streams with the playing one checked, the subtitle
	 * menu "none" first and then the subtitle streams; a click chooses that stream, and while a
	 * menu is open the overlay doesn't fade.
	 */
	@Test
	fun trackMenusListTheStreamsAndAChoiceChangesIt() {
		val server = LibraryServer.at(library().path)
		val user = server.authenticate("Alice", "harbor").user!!.id
		val source = server.item(filmId, user).mediaSources!!.single()
		// The film as the server gives it (video 0, audio 1), with a second audio and a subtitle stream.
		val streams = source.mediaStreams!! + MediaStream(type = MediaStreamType.AUDIO, index = 2, displayTitle = "Commentary") +
			MediaStream(type = MediaStreamType.SUBTITLE, index = 3, displayTitle = "English")
		val state = PlaybackState()
		state.streamInfo = PlaybackSnapshot(source.copy(mediaStreams = streams), PlayMethod.DIRECT_PLAY, "session", source.runTimeTicks)
		val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
		val overlay = LeanbackOverlayFragment()
		val binding = PlayerActionContext(state) {}
		binding.overlayFragment = overlay
		val anchor = View(activity)
		val host = object : DrawableProvider {}

		PlaybackTrackMenu(activity, host, 1).bind(state, binding, activity, anchor)
		val audio = ShadowPopupMenu.getLatestPopupMenu()
		assertEquals(listOf(1, 2), (0 until audio.menu.size()).map { audio.menu.getItem(it).itemId })
		assertEquals("Commentary", audio.menu.findItem(2).title)
		assertTrue(audio.menu.findItem(1).isChecked)
		assertFalse(overlay.fadingEnabled)
		shadowOf(audio).onMenuItemClickListener.onMenuItemClick(audio.menu.findItem(2))
		assertEquals(2, state.audioIndex)
		// Robolectric shows no real popup to dismiss; the menu's own dismiss listener runs as a dismiss would.
		(PopupMenu::class.java.getDeclaredField("mOnDismissListener").apply { isAccessible = true }.get(audio) as PopupMenu.OnDismissListener).onDismiss(audio)
		assertTrue(overlay.fadingEnabled)

		PlaybackTrackMenu(activity, host, 0).bind(state, binding, activity, anchor)
		val subtitles = ShadowPopupMenu.getLatestPopupMenu()
		assertEquals(listOf(-1, 3), (0 until subtitles.menu.size()).map { subtitles.menu.getItem(it).itemId })
		assertTrue(subtitles.menu.findItem(-1).isChecked)
		shadowOf(subtitles).onMenuItemClickListener.onMenuItemClick(subtitles.menu.findItem(3))
		assertEquals(3, state.subtitleIndex)

		// A source that lists no streams, or no source, opens an empty audio menu and a subtitle
		// menu with "none" alone.
		for (none in listOf(source.copy(mediaStreams = null), null)) {
			val bare = PlaybackState()
			bare.streamInfo = PlaybackSnapshot(none, PlayMethod.DIRECT_PLAY, "session", source.runTimeTicks)
			PlaybackTrackMenu(activity, host, 1).bind(bare, binding, activity, anchor)
			assertEquals(0, ShadowPopupMenu.getLatestPopupMenu().menu.size())
			PlaybackTrackMenu(activity, host, 0).bind(bare, binding, activity, anchor)
			assertEquals(listOf(-1), ShadowPopupMenu.getLatestPopupMenu().menu.let { m -> (0 until m.size()).map { m.getItem(it).itemId } })
		}
	}

	/**
	 * On the player screen, the remote's audio-track and captions keys open the menus, which act on
	 * the playback's own state: the audio menu lists the
	 * film's audio stream, and a choice plays that stream's track on the player; choosing no
	 * subtitles turns the player's text tracks off.
	 */
	@Test
	fun trackChoiceOnThePlayerScreenSelectsThePlayersTrack() {
		val manager = queueFilm(library(), filmId)
		val player = manager.controller.getPlayer()
		try {
			val activity = playingScreen(player)
			activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_AUDIO_TRACK))
			val audio = ShadowPopupMenu.getLatestPopupMenu()
			assertEquals(listOf(1), (0 until audio.menu.size()).map { audio.menu.getItem(it).itemId })
			shadowOf(audio).onMenuItemClickListener.onMenuItemClick(audio.menu.findItem(1))
			val group = player.currentTracks.groups.single { it.type == C.TRACK_TYPE_AUDIO }.mediaTrackGroup
			assertTrue(player.trackSelectionParameters.overrides.containsKey(group))

			activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CAPTIONS))
			val subtitles = ShadowPopupMenu.getLatestPopupMenu()
			shadowOf(subtitles).onMenuItemClickListener.onMenuItemClick(subtitles.menu.findItem(-1))
			assertTrue(player.trackSelectionParameters.disabledTrackTypes.contains(C.TRACK_TYPE_TEXT))
		} finally {
			player.release()
		}
	}

	/** The server's SetAudioStreamIndex and SetSubtitleStreamIndex commands choose the playing film's tracks. */
	@Test
	fun streamIndexCommandsChooseTheTracks() {
		val library = library()
		val screens = playback.itemScreen(library, "9290e416-bd23-5b1c-8746-596f434729bb")
		val player = screens.manager.controller.getPlayer()
		try {
			screens.press("Play")
			org.koin.core.context.GlobalContext.get().get<RemoteControlSession>().start()
			val user = org.koin.core.context.GlobalContext.get().get<ApiClient>().userId
			val audio = { player.currentTracks.groups.single { it.type == C.TRACK_TYPE_AUDIO }.mediaTrackGroup }
			// The socket connects once observed; commands sent before that reach no one.
			playback.idleUntil {
				for (command in listOf(GeneralCommandType.SET_AUDIO_STREAM_INDEX to "1", GeneralCommandType.SET_SUBTITLE_STREAM_INDEX to "-1"))
					LibraryServer.at(library.path).publish(GeneralCommandMessage(GeneralCommand(command.first, user, mapOf("Index" to command.second))))
				player.trackSelectionParameters.overrides.containsKey(audio()) && player.trackSelectionParameters.disabledTrackTypes.contains(C.TRACK_TYPE_TEXT)
			}
			assertTrue(player.trackSelectionParameters.overrides.containsKey(audio()))
			assertTrue(player.trackSelectionParameters.disabledTrackTypes.contains(C.TRACK_TYPE_TEXT))
		} finally {
			player.release()
		}
	}

	private fun texts(view: View): List<String> = when (view) {
		is TextView -> listOf(view.text.toString())
		is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
		else -> emptyList()
	}

	/**
	 * On the player screen, with its services from the program's container, a key press shows
	 * the overlay, which names the film that plays over its controls; it hides by itself after its timeout, and a
	 * key press shows it again.
	 */
	@Test
	fun keyPressShowsTheOverlayAndItHidesAfterItsTimeout() {
		val manager = queueFilm(library(), filmId)
		try {
			val (activity, fragment) = playerScreen()
			val screen = fragment.requireView()
			val surface = (screen as ViewGroup).getChildAt(0)
			waitFor { manager.current.value != null }
			assertEquals(emptyList<String>(), texts(screen))
			// The screen is laid out and its surface has the focus, so the keys come to it.
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
			assertTrue(surface.isFocused)

			val key = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)
			activity.dispatchKeyEvent(key)
			waitFor { texts(screen).isNotEmpty() }
			assertEquals("Amber Fields", texts(screen).first())
			ShadowLooper.idleMainLooper(PlayerOverlayVisibility.TIMEOUT_MS - 1_000, TimeUnit.MILLISECONDS)
			assertEquals("Amber Fields", texts(screen).first())
			ShadowLooper.idleMainLooper(1_000, TimeUnit.MILLISECONDS)
			waitFor { texts(screen).isEmpty() }
			assertEquals(emptyList<String>(), texts(screen))
			activity.dispatchKeyEvent(key)
			waitFor { texts(screen).isNotEmpty() }
			assertEquals("Amber Fields", texts(screen).first())
		} finally {
			manager.controller.getPlayer().release()
		}
	}

	/** The overlay names the episode that plays, the next one once the queue moves on. */
	@Test
	fun overlayNamesTheEntryThatPlays() {
		val screens = playback.itemScreen(library(), "7297bf98-39ac-5751-b9b7-9b1f8171ef22")
		try {
			screens.press("Play")
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
			screens.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT))
			val screen = screens.shown()!!.requireView()
			waitFor { "Episode 2" in texts(screen) }
			assertTrue("Episode 2" in texts(screen))
		} finally {
			screens.manager.controller.getPlayer().release()
		}
	}

	/** The centre key shows the controls over the film: its length, and a play/pause button that pauses it. */
	@Test
	fun centreKeyShowsTheControls() {
		val screens = playback.itemScreen(library(), filmId.toString())
		val player = screens.manager.controller.getPlayer()
		try {
			screens.press("Play")
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
			screens.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
			val screen = screens.shown()!!.requireView()
			waitFor { screen.findViewById<View>(androidx.media3.ui.R.id.exo_play_pause) != null }
			assertEquals("00:02", screen.findViewById<TextView>(androidx.media3.ui.R.id.exo_duration)!!.text.toString())
			screen.findViewById<View>(androidx.media3.ui.R.id.exo_play_pause)!!.performClick()
			assertFalse(player.playWhenReady)
		} finally {
			player.release()
		}
	}

	/**
	 * On the player screen the remote's play/pause key pauses and resumes the film, fast-forward
	 * seeks it on (here past its end), and next plays the queue's next entry, an episode.
	 */
	@Test
	fun mediaKeysPauseResumeSeekAndMoveOn() {
		val library = library()
		val manager = queueFilm(library, filmId)
		val koin = org.koin.core.context.GlobalContext.get()
		koin.get<o46>().a.add(LibraryServer.at(library.path).item(UUID.fromString("7bb7d334-32e6-5fdc-b934-3dec7c61ebf9"), koin.get<ApiClient>().userId))
		val player = manager.controller.getPlayer()
		try {
			val activity = playingScreen(player)
			activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
			assertFalse(player.playWhenReady)
			activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
			assertTrue(player.playWhenReady)
			activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD))
			assertTrue(player.currentPosition >= player.duration - 1)
			activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT))
			waitFor { manager.current.value?.baseItem?.name == "Episode 1" }
			assertEquals("Episode 1", manager.current.value?.baseItem?.name)
		} finally {
			player.release()
		}
	}

	/** A second Play command from the server while the player screen shows opens a new player screen, the subtitles over its video. */
	@Test
	fun playCommandOverThePlayerScreenMovesItsSubtitles() {
		val screens = playback.itemScreen(library(), "9290e416-bd23-5b1c-8746-596f434729bb")
		val player = screens.manager.controller.getPlayer()
		try {
			screens.press("Play")
			val shown = screens.shown()
			val koin = org.koin.core.context.GlobalContext.get()
			kotlinx.coroutines.runBlocking { ItemPlaybackCoordinator(koin.get<ItemActionHandler>() as ItemActionCoordinator, 0L, screens.activity, 0, listOf(filmId), null).invoke(this) }
			playback.idleUntil { screens.shown() != shown && screens.shown()!!.isResumed && player.isPlaying }
			val view = screens.manager.controller.subtitleView!!
			assertTrue(view.parent is SubtitleContainer && view.isAttachedToWindow)
		} finally {
			player.release()
		}
	}

	/** Played from its season's screen, the queue of episodes moves on with the next key and back with the previous key. */
	@Test
	fun previousKeyPlaysThePreviousEpisode() {
		val screens = playback.itemScreen(library(), "7297bf98-39ac-5751-b9b7-9b1f8171ef22")
		val player = screens.manager.controller.getPlayer()
		try {
			screens.press("Play")
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
			val name = { screens.manager.current.value?.baseItem?.name }
			screens.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT))
			waitFor { name() == "Episode 2" }
			screens.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PREVIOUS))
			waitFor { name() == "Episode 1" }
			assertEquals("Episode 1", name())
		} finally {
			player.release()
		}
	}

	/** A focus move up out of the overlay hides it and stays where it is; other moves leave it up. */
	@Test
	fun focusMovingUpHidesTheOverlay() {
		val visible = MutableState(true)
		val hide = StopListeningAction(MutableState(null), visible)
		var onExit: Consumer? = null
		FocusHideLambda(PlayerOverlayVisibilityState(true, hide, hide, hide), 1).invoke(FocusSetup { onExit = it })
		val down = FocusMoveEvent(6)
		onExit!!.invoke(down)
		assertEquals(true, visible.value)
		assertFalse(down.canceled)
		val up = FocusMoveEvent(5)
		onExit!!.invoke(up)
		assertEquals(false, visible.value)
		assertTrue(up.canceled)
	}

	/**
	 * When the player fails on the film (its file holds no video), the player screen shows the
	 * error's message; its retry, once the file is whole again, plays the film.
	 */
	@Test
	fun playerErrorShowsItsMessageAndRetryPlaysAgain() {
		val library = library()
		val file = File(library, "media/amber-fields.mp4")
		val video = file.readBytes()
		file.writeText("no video")
		val manager = queueFilm(library, filmId)
		try {
			val activity = playerScreen().first
			playback.idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
			val dialog = ShadowAlertDialog.getLatestAlertDialog()
			assertEquals(activity.getString(R.string.video_playback_error), shadowOf(dialog).message)
			assertFalse(manager.controller.getPlayer().isPlaying)

			file.writeBytes(video)
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
			playback.idleUntil { manager.controller.getPlayer().isPlaying }
			assertTrue(manager.controller.getPlayer().isPlaying)
			assertFalse(manager.failed.value)
		} finally {
			manager.controller.getPlayer().release()
		}
	}

	/**
	 * Copper Sky carries an .ass track (index 2) and a text track (index 3): the one chosen in the
	 * subtitle menu plays, and its line shows on the subtitle view over the video, the .ass one
	 * without its styling tags.
	 */
	@Test
	fun chosenSubtitleShowsOnTheScreen() {
		val manager = queueFilm(library(), UUID.fromString("9290e416-bd23-5b1c-8746-596f434729bb"))
		val player = manager.controller.getPlayer()
		try {
			val activity = playerScreen().first
			playback.idleUntil { player.isPlaying }
			val view = manager.controller.subtitleView!!
			assertTrue(view.parent is SubtitleContainer && view.isAttachedToWindow)
			val binding = PlayerActionContext(manager.state) {}
			binding.overlayFragment = LeanbackOverlayFragment()
			val shown = SubtitleView::class.java.getDeclaredField("cues").apply { isAccessible = true }
			val texts = { (shown.get(view) as List<*>).map { (it as Cue).text.toString() } }
			fun choose(index: Int): List<String> {
				val before = texts()
				PlaybackTrackMenu(activity, object : DrawableProvider {}, 0).bind(manager.state, binding, activity, View(activity))
				val menu = ShadowPopupMenu.getLatestPopupMenu()
				shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(index))
				playback.idleUntil { texts().isNotEmpty() && texts() != before }
				return texts()
			}
			// Both lines run from 0 to 2 s: the choices are made at 1 s, however far the film had played.
			player.pause()
			player.seekTo(1000)
			assertEquals(listOf("Under a copper sky"), choose(2))
			assertEquals(listOf("The sky turns copper"), choose(3))
		} finally {
			player.release()
		}
	}
}
