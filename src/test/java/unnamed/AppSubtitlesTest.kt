package unnamed

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.text.Cue
import androidx.media3.ui.SubtitleView
import java.io.File
import java.util.UUID
import org.jellyfin.androidtv.ui.playback.overlay.LeanbackOverlayFragment
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.LibraryServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

/** Subtitles on the player screen (area app-playback), against a copy of the library-folder server. */
@RunWith(RobolectricTestRunner::class)
class AppSubtitlesTest {
	@get:Rule
	val folder = TemporaryFolder()

	/**
	 * Copper Sky carries an .ass track (index 2) and a text track (index 3): the one chosen in the
	 * subtitle menu plays, and its line shows on the subtitle view over the video, the .ass one
	 * without its styling tags.
	 */
	@Test
	fun chosenSubtitleShowsOnTheScreen() {
		val library = folder.newFolder()
		File(System.getProperty("user.dir"), "../library/example").copyRecursively(library)
		val playback = AppVideoPlaybackTest()
		val koin = playback.signIn(library)
		val film = LibraryServer.at(library.path).item(UUID.fromString("9290e416-bd23-5b1c-8746-596f434729bb"), koin.get<ApiClient>().userId)
		koin.get<o46>().a.add(film)
		val manager = koin.get<VideoPlaybackManager>()
		val player = manager.controller.getPlayer()
		try {
			val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
			activity.supportFragmentManager.beginTransaction().add(android.R.id.content, PlaybackQueueFragment()).commitNow()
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
