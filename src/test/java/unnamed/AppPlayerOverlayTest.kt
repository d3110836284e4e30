package unnamed

import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.util.UUID
import org.jellyfin.androidtv.ui.playback.overlay.LeanbackOverlayFragment
import org.jellyfin.sdk.api.client.LibraryServer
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
import org.robolectric.shadows.ShadowPopupMenu

/** The player's overlay (area app-playback): its track menus, against a copy of the library-folder server. */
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
	}
}
