/*
 * Drives the player screen's next-up prompt end to end against a private copy of the example
 * library, with AppVideoPlaybackTest doing the sign-in, item screens and idling. The shared prompt
 * helper queues two episodes in the container's o46 list and shows PlaybackQueueFragment in a
 * Robolectric activity. It waits until the child fragment tagged next_up shows a non-empty title,
 * then takes the prompt either with its play control or with the media-next key. Both paths end
 * once the manager's current entry is the second episode and the prompt has gone. Each player is
 * released in a finally block, so none outlives its test.
 */
package unnamed

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.util.UUID
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.LibraryServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The player screen's next-up prompt (area app-playback), against a copy of the library-folder server. */
@RunWith(RobolectricTestRunner::class)
class AppNextUpPromptTest {
	/**
	 * TemporaryFolder gives each test a fresh root, so the library copy that a test plays and
	 * writes to stays out of the shared example folder.
	 */
	@get:Rule
	val folder = TemporaryFolder()

	/**
	 * When an episode ends with the next one queued, the prompt shows the next episode's display
	 * title, which becomes the shown item; its play control plays that episode and closes it.
	 */
	@Test
	fun promptShowsTheNextEpisodeAtTheEndAndItsPlayControlPlaysIt() = prompt(byKey = false)

	/**
	 * Same flow as the click test, except that the prompt is taken by KEYCODE_MEDIA_NEXT sent to
	 * the player screen's first child view.
	 */
	@Test
	fun nextKeyWhileThePromptShowsPlaysThePromptedEpisode() = prompt(byKey = true)

	/** An episode's own Play on its screen queues the series' episodes after it: at its end the prompt offers the next one. */
	@Test
	fun episodePlayedFromItsScreenOffersTheNextEpisode() {
		val library = folder.newFolder()
		// The example library sits beside the working directory; copying it keeps every play and
		// progress write inside this test's folder.
		File(System.getProperty("user.dir"), "../library/example").copyRecursively(library)
		val playback = AppVideoPlaybackTest()
		val screens = playback.itemScreen(library, "2253a745-86e1-5075-b21b-6ab7567fc4af")
		try {
			screens.press("Play")
			// Play goes through the episode's item screen, so the prompt is looked up on whatever
			// screen is shown once it has become a PlaybackQueueFragment.
			playback.idleUntil { (screens.shown() as? PlaybackQueueFragment)?.childFragmentManager?.findFragmentByTag("next_up") != null }
			// The prompt here comes from the episode's own Play, not from a hand-filled queue, so
			// the episode after it must have been queued by that screen.
			assertEquals("Episode 3", screens.manager.nextUp.value?.baseItem?.name)
		} finally {
			screens.manager.controller.getPlayer().release()
		}
	}

	private fun prompt(byKey: Boolean) {
		val library = folder.newFolder()
		File(System.getProperty("user.dir"), "../library/example").copyRecursively(library)
		val playback = AppVideoPlaybackTest()
		val koin = playback.signIn(library)
		val server = LibraryServer.at(library.path)
		val user = koin.get<ApiClient>().userId
		// The two episodes in queue order: the first plays, and the second is what the prompt must
		// offer.
		val episodes = listOf("7bb7d334-32e6-5fdc-b934-3dec7c61ebf9", "2253a745-86e1-5075-b21b-6ab7567fc4af").map { server.item(UUID.fromString(it), user) }
		// Filled before the player screen exists, so the screen starts on episodes[0] with
		// episodes[1] waiting behind it.
		koin.get<o46>().a.addAll(episodes)
		val manager = koin.get<VideoPlaybackManager>()
		try {
			val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
			val screen = PlaybackQueueFragment()
			activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
			// A lambda rather than a value because the prompt fragment is added and removed while
			// the test runs; each call looks it up again.
			val prompt = { screen.childFragmentManager.findFragmentByTag("next_up") as NextUpFragment? }
			// The prompt's layout puts the title at child 1 and the play control at child 2 of its
			// LinearLayout.
			val title = { (prompt()?.view as LinearLayout?)?.getChildAt(1) as TextView? }
			// A non-empty title means the prompt has appeared and been bound to the next episode.
			playback.idleUntil { title()?.text?.isNotEmpty() == true }
			assertEquals(episodes[0].id, manager.current.value!!.baseItem!!.id)
			// The display title joins series, season and episode number, and episode name, e.g.
			// Harbor Lights, Season 1 Episode 2, Episode 2.
			assertEquals("Harbor Lights - Season 1 Episode 2 - Episode 2", title()!!.text.toString())
			// Showing the prompt also makes the next episode the shared ItemViewModel's item,
			// equal to the one fetched from the server.
			assertEquals(episodes[1], koin.get<ItemViewModel>().item.value)

			if (byKey) {
				// The remote's next key on the player's surface plays the prompted episode, and the prompt goes with its timer.
				((screen.requireView() as android.view.ViewGroup).getChildAt(0)).dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_MEDIA_NEXT))
				// The prompt's timer is stopped with it, so that it can't move the queue on once more.
				assertNull(manager.nextUp.value)
			} else {
				(prompt()!!.view as LinearLayout).getChildAt(2).performClick()
			}
			// Both conditions are waited for together: the queue moving on and the prompt going
			// away.
			playback.idleUntil { manager.current.value?.baseItem?.id == episodes[1].id && prompt() == null }
			assertEquals(episodes[1].id, manager.current.value!!.baseItem!!.id)
			assertNull(prompt())
		} finally {
			// Releasing in finally frees the player even when an assertion above fails.
			manager.controller.getPlayer().release()
		}
	}
}
