package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.Player
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.LibraryServer
import org.jellyfin.sdk.model.api.MediaSegmentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Media segments on the player screen (area app-playback), against a copy of the library-folder server. */
@RunWith(RobolectricTestRunner::class)
class AppMediaSegmentsTest {
	@get:Rule
	val folder = TemporaryFolder()

	/** The episode with an intro (0 to 0.5 s) and an outro (1.5 s to its end, 2 s). */
	private val episodeId = UUID.fromString("2253a745-86e1-5075-b21b-6ab7567fc4af")

	private fun views(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

	/**
	 * With the setting (chosen on each type's action screen) asking to skip intros and offering
	 * a skip of outros, the episode starts past its intro; at the outro the screen shows the skip
	 * button, whose press goes to the outro's end; left unpressed, it hides after its delay.
	 */
	@Test
	fun segmentsAreSkippedOrOfferedAsTheSettingSays() {
		val library = folder.newFolder()
		File(System.getProperty("user.dir"), "../library/example").copyRecursively(library)
		val playback = AppVideoPlaybackTest()
		val koin = playback.signIn(library)
		val repository = koin.get<MediaSegmentRepository>()
		// Each type's action route (as the segment types list opens it) marks the type's action;
		// choosing one stores it and goes back.
		val routes = AppSettingsRoutesTest()
		val (router, screen) = routes.host("/playback")
		for ((type, action) in listOf(MediaSegmentType.INTRO to SegmentAction.SKIP, MediaSegmentType.OUTRO to SegmentAction.ASK_TO_SKIP)) {
			router.open("/playback/media-segments/{segmentType}", mapOf("segmentType" to type.toString()))
			routes.idle()
			assertTrue(screen.findViewWithTag<View>("media_segment_action_NOTHING").isSelected)
			assertTrue(screen.findViewWithTag<View>("media_segment_action_" + action.name).performClick())
			routes.idle()
			assertEquals("/playback", router.current()!!.route)
		}
		assertEquals(SegmentAction.ASK_TO_SKIP, MediaSegmentRepository(repository.api, repository.store).getAction(MediaSegmentType.OUTRO))

		koin.get<o46>().a.add(LibraryServer.at(library.path).item(episodeId, koin.get<ApiClient>().userId))
		val manager = koin.get<VideoPlaybackManager>()
		val player = manager.controller.getPlayer()
		val seeks = mutableListOf<Pair<Long, Long>>()
		player.addListener(object : Player.Listener {
			override fun onPositionDiscontinuity(old: Player.PositionInfo, new: Player.PositionInfo, reason: Int) {
				if (reason == Player.DISCONTINUITY_REASON_SEEK) seeks += old.positionMs to new.positionMs
			}
		})
		try {
			val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
			val fragment = PlaybackQueueFragment()
			activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
			playback.idleUntil { seeks.isNotEmpty() }
			assertEquals(listOf(0L to 500L), seeks)
			val skip = { views(fragment.requireView()).filterIsInstance<TextView>().firstOrNull { it.text == "Skip" } }
			playback.idleUntil { skip() != null }
			assertTrue(player.currentPosition in 1_500L until 2_000L)
			(skip()!!.parent as View).performClick()
			playback.idleUntil { seeks.size == 2 }
			// The player takes a seek to the very end a millisecond before it.
			assertTrue(seeks[1].second in 1_999L..2_000L)
			playback.idleUntil { skip() == null }
			assertEquals(null, skip())

			// Played again and left unpressed, the button hides by itself after its delay.
			manager.play(manager.current.value!!)
			playback.idleUntil { skip() != null }
			ShadowLooper.idleMainLooper(SkipOverlayTiming.AUTO_HIDE_DELAY.inWholeMilliseconds, TimeUnit.MILLISECONDS)
			playback.idleUntil { skip() == null }
			assertEquals(null, skip())
		} finally {
			player.release()
		}
	}
}
